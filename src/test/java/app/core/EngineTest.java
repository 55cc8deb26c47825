/*
 * Runs the engine under Robolectric with real graphics. A Host activity starts the application
 * with a bare ScreenManager before each test. The tests then draw groups and labels onto bitmaps
 * through CanvasGraphics, feed MotionEvents to the InputHandler behind Services.input, and read
 * back pixels, hit results or listener calls. Input takes effect only when host.renderer.draw runs
 * a frame, so each input test ends with such a draw. Asset tests load drawables through
 * LoadManager and wait on its callback with latches before reading results.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;

import app.core2.Screen;
import app.core2.ScreenManager;
import app.core2.Services;
import app.display.KeyState;
import app.geom.IntMap;
import app.geom.IntSet;
import app.graphics.Texture;
import app.graphics.TextureRegion;
import app.loading.LoadOptions;
import app.screen.loader.LoadManager;
import com.evnomex.R;
import com.evnomex.battle.unit.ArrowTowerUnit;
import com.evnomex.battle.unit.CorpsUnit;
import com.evnomex.battle.unit.TrapUnit;
import core.utils.Scaling;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import app.graphics.BitmapFont;
import app.graphics.Style;
import java.util.Arrays;
import labels.ImageTextLabel;
import labels.TextLayout;
import labels.WrappedLabel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import ui.scene.Actor;
import ui.scene.Group;

/**
 * NATIVE graphics mode makes Bitmap and Canvas draw real pixels, which every getPixel assertion
 * below depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {
	/**
	 * Minimal AndroidApplication for the tests: its ScreenManager overrides only onPause, with an
	 * empty body, and its renderer is what the tests call draw on to run a frame.
	 */
	public static class Host extends AndroidApplication {
		@Override
		protected void onCreate(Bundle state) {
			super.onCreate(state);
			initialize(new ScreenManager() {
				@Override
				public void onPause() {
				}
			}, false);
		}
	}

	private Host host;

	@Before
	public void startHost() {
		// setup() takes the activity through create, start and resume, so initialize has run and
		// Services is filled before each test.
		host = Robolectric.buildActivity(Host.class).setup().get();
	}

	@Test
	public void groupDrawsItsLabelsOnTheCanvas() {
		Bitmap target = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		CanvasGraphics batch = new CanvasGraphics();
		batch.setCanvas(new Canvas(target));
		Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.RED);

		Group group = new Group("root", new IntSet(0, 0, 200, 100));
		// The 16x16 red icon is stretched into a 40x40 box at the origin. Pixel (30,30) is
		// therefore red, and (60,60), outside both labels, stays 0.
		group.addActor(new ImageTextLabel(group, new TextureRegion(new BitmapHolder(icon), 0, 0, 16, 16),
				Scaling.stretch, null, new IntSet(0, 0, 40, 40)));
		// A single square glyph in blue inside the box from x 100 to 200 and y 0 to 60; the pixel
		// count below scans exactly that box.
		group.addActor(new WrappedLabel(group, "text", "\u25A0", 1, 40, Color.BLUE, new IntSet(100, 0, 100, 60)));
		group.draw(batch, Services.screen.getTextSettings());

		assertEquals(Color.RED, target.getPixel(30, 30));
		assertEquals(0, target.getPixel(60, 60));
		// Counts every pixel in the text box whose blue channel is above zero.
		int textPixels = 0;
		for (int x = 100; x < 200; x++)
			for (int y = 0; y < 60; y++)
				if (Color.blue(target.getPixel(x, y)) > 0)
					textPixels++;
		// the square glyph is filled (about 570 pixels), not drawn as its hairline outline (about 190)
		assertTrue(textPixels > 400);
	}

	@Test
	public void regionOfASheetDrawsItsOwnPixels() {
		// a 25-pixel sheet of three frames: 5 red, 10 green, 10 blue; 1/25 is not exact in float
		Bitmap sheet = Bitmap.createBitmap(25, 1, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 25; x++)
			sheet.setPixel(x, 0, x < 5 ? Color.RED : x < 15 ? Color.GREEN : Color.BLUE);
		Bitmap target = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		CanvasGraphics batch = new CanvasGraphics();
		batch.setCanvas(new Canvas(target));

		Group group = new Group("root", new IntSet(0, 0, 10, 10));
		// Region x 5, width 10 is exactly the green frame. Stretched to 10 columns, each target
		// column maps to one sheet pixel from 5 to 14, so a red or blue edge column means the
		// region's bounds were rounded outward or inward.
		new ImageTextLabel(group, new TextureRegion(new BitmapHolder(sheet), 5, 0, 10, 1), Scaling.stretch, null,
				new IntSet(0, 0, 10, 10)).draw(batch, Services.screen.getTextSettings());

		for (int x = 0; x < 10; x++)
			assertEquals("column " + x, Color.GREEN, target.getPixel(x, 5));
	}

	@Test
	public void onTopChildIsDrawnOnceAndAHiddenOneNotAtAll() {
		Bitmap target = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		CanvasGraphics batch = new CanvasGraphics();
		batch.setCanvas(new Canvas(target));
		Bitmap halfRed = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		halfRed.eraseColor(Color.argb(128, 255, 0, 0));
		Bitmap blue = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);

		Group group = new Group("root", new IntSet(0, 0, 100, 50));
		ImageTextLabel shown = new ImageTextLabel(group, new TextureRegion(new BitmapHolder(halfRed), 0, 0, 16, 16),
				Scaling.stretch, null, new IntSet(0, 0, 40, 40));
		// The on-top child is also in the group's normal child list, yet it must be drawn only
		// once.
		shown.setOnTop(true);
		group.addActor(shown);
		ImageTextLabel hidden = new ImageTextLabel(group, new TextureRegion(new BitmapHolder(blue), 0, 0, 16, 16),
				Scaling.stretch, null, new IntSet(50, 0, 40, 40));
		hidden.setOnTop(true);
		// Marked on top but invisible, so its box from x 50 to 90 must stay 0.
		hidden.setVisible(false);
		group.addActor(hidden);
		group.draw(batch, Services.screen.getTextSettings());

		// a half-transparent icon drawn twice would show alpha 192
		assertEquals(128, Color.alpha(target.getPixel(20, 20)), 8);
		assertEquals(0, target.getPixel(70, 20));
	}

	@Test
	public void battleUnitsTakeTheSizeOfTheirSprite() {
		TextureRegion sprite = new TextureRegion(new BitmapHolder(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)), 0, 0, 40, 30);
		Group troops = new Group("troops", new IntSet(0, 0, 800, 480));
		// the battle screens place a unit with a zero-size box, then centre and size its count label by the unit
		Group[] units = { new TrapUnit(troops, "trap1", new IntSet(100, 50, 0, 0), sprite),
				new ArrowTowerUnit(troops, "tower1", new IntSet(100, 50, 0, 0), sprite),
				new CorpsUnit(troops, "soldier1", new IntSet(100, 50, 0, 0), sprite, new IntMap(100, 50), false, 0, 1f) };
		// Each unit keeps the given x of 100 and replaces its zero width and height with the
		// sprite's 40 by 30.
		for (Group unit : units) {
			assertEquals(100f, unit.getX(), 0f);
			assertEquals(40f, unit.getWidth(), 0f);
			assertEquals(30f, unit.getHeight(), 0f);
		}
	}

	@Test
	public void touchOnAnActorReachesItsAttachable() {
		Group root = new Group("root", new IntSet(0, 0, 200, 200));
		ImageTextLabel button = new ImageTextLabel(root, null, new IntSet(10, 10, 50, 50));
		root.addActor(button);
		final List<Actor> clicked = new ArrayList<Actor>();
		button.setClickListener(actor -> clicked.add(actor));
		// Routes input events to the root group, which passes them on to the child under the
		// pointer.
		Services.input.setListener(root);

		// Services.input is the InputHandler here, which takes raw MotionEvents through onTouch
		// together with the renderer's view.
		InputHandler input = (InputHandler) Services.input;
		// Down and up at (20,30) fall inside the button's 10 to 60 box and make one click. The
		// pair at (150,150) misses it, so exactly one click is expected.
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 30, 0));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 30, 0));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0));
		// the render thread's frame runs the posted touches
		host.renderer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));

		assertEquals(1, clicked.size());
		assertSame(button, clicked.get(0));
	}

	@Test
	public void eachDragEventSeesItsOwnMove() {
		// the map screens scroll by unmapX/unmapY of the pointer in each drag event
		final List<String> moves = new ArrayList<String>();
		Services.input.setListener((KeyState) Proxy.newProxyInstance(KeyState.class.getClassLoader(),
				new Class[] { KeyState.class }, (proxy, method, args) -> {
					// args[2] is the pointer index passed to isTouched; each call records unmapX
					// and mapX for that pointer.
					if (method.getName().equals("isTouched"))
						moves.add(Services.input.unmapX((Integer) args[2]) + " to " + Services.input.mapX((Integer) args[2]));
					return Boolean.TRUE;
				}));
		InputHandler input = (InputHandler) Services.input;
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 15, 10, 0));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 18, 10, 0));
		// both moves come in before the render thread's next frame
		host.renderer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));

		// The pointer goes down at 10, then moves to 15 and 18. Each queued move must report its
		// own delta and position, 5 to 15 and then 3 to 18, not two deltas taken from the
		// pointer's latest state.
		assertEquals("[5 to 15, 3 to 18]", moves.toString());
	}

	/**
	 * Builds a two-pointer event with pointer ids 0 and 1 at y 10. The remaining arguments are
	 * zero times, no meta or button state, precision 1, and zero device, edge flags, source and
	 * flags.
	 */
	private static MotionEvent twoFingers(int action, float x1, float x2) {
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		for (int i = 0; i < 2; i++) {
			ids[i].id = i;
			at[i].x = i == 0 ? x1 : x2;
			at[i].y = 10;
		}
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void cancelledPinchLeavesNoPointerHeld() {
		// the city map pinches with the pointers its isTouchedIn saw go down
		final List<String> seen = new ArrayList<String>();
		Services.input.setListener((KeyState) Proxy.newProxyInstance(KeyState.class.getClassLoader(),
				new Class[] { KeyState.class }, (proxy, method, args) -> {
					if (method.getName().equals("isTouchedIn") || method.getName().equals("isTouched"))
						seen.add(method.getName() + " " + args[2]);
					return Boolean.TRUE;
				}));
		InputHandler input = (InputHandler) Services.input;
		// ACTION_POINTER_DOWN with pointer index 1 packed into the action's index bits, meaning
		// the second finger goes down.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		input.onTouch(host.renderer.getView(), twoFingers(secondDown, 10, 50));
		// Cancel arrives with both fingers still down, and must leave neither pointer held.
		input.onTouch(host.renderer.getView(), twoFingers(MotionEvent.ACTION_CANCEL, 10, 50));
		input.onTouch(host.renderer.getView(), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		input.onTouch(host.renderer.getView(), twoFingers(secondDown, 10, 50));
		input.onTouch(host.renderer.getView(), twoFingers(MotionEvent.ACTION_MOVE, 10, 60));
		host.renderer.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));

		// Cancel produces no call of either kind. After it, the two downs arrive again as
		// isTouchedIn for pointers 0 and 1, as they did the first time, and the move to x 60
		// reaches both pointers through isTouched.
		assertEquals("[isTouchedIn 0, isTouchedIn 1, isTouchedIn 0, isTouchedIn 1, isTouched 0, isTouched 1]",
				seen.toString());
	}

	@Test
	public void screenIsUpdatedWithTheSecondsBetweenFrames() throws InterruptedException {
		final List<Float> deltas = new ArrayList<Float>();
		// Every boolean method of the proxied Screen answers false and every other call gets null;
		// only the float argument of update is recorded.
		Screen screen = (Screen) Proxy.newProxyInstance(Screen.class.getClassLoader(), new Class[] { Screen.class },
				(proxy, method, args) -> {
					if (method.getName().equals("update"))
						deltas.add((Float) args[0]);
					return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
				});
		((ScreenManager) host.getScene()).setScreen(screen);
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		host.renderer.draw(canvas);
		Thread.sleep(100);
		host.renderer.draw(canvas);

		// Two draws give two update calls, one per frame.
		assertEquals(2, deltas.size());
		// The second delta spans the 100 ms sleep, so it must be at least 0.1. Staying below 1
		// shows it is given in seconds, not milliseconds.
		assertTrue("delta " + deltas.get(1), deltas.get(1) >= 0.1f && deltas.get(1) < 1f);
	}

	@Test
	public void assetManagerLoadsADrawableIntoATexture() throws InterruptedException {
		LoadManager assets = new LoadManager();
		final CountDownLatch loaded = new CountDownLatch(1);
		assets.setCallback(() -> loaded.countDown());
		// The "missing" entry must yield null from get, while the other loads in the same commit
		// still succeed.
		assets.load("missing", null, 0x7f02ffff, Texture.class, null);
		assets.load("logo", null, R.drawable.tb_logo, Texture.class, null);
		// asked for at the size it already has
		LoadOptions ownSize = new LoadOptions();
		// 16 by 16 is tb_logo's own size, as the logo checks below confirm; loading at that size
		// must not hand back a recycled bitmap.
		ownSize.width = 16;
		ownSize.height = 16;
		assets.load("sized", null, R.drawable.tb_logo, Texture.class, ownSize);
		assets.commit();
		assertTrue(loaded.await(10, TimeUnit.SECONDS));

		Texture logo = assets.get("logo", Texture.class);
		assertNotNull(logo);
		assertEquals(16, logo.getWidth());
		assertEquals(16, logo.getHeight());
		assertEquals(null, assets.get("missing", Texture.class));
		assertFalse(((BitmapHolder) assets.get("sized", Texture.class)).getBitmap().isRecycled());
		// After unload, get returns null for that name.
		assets.unload("logo");
		assertEquals(null, assets.get("logo", Texture.class));

		// the login loads the plain battle background; a city battle loads its own under the same name
		final CountDownLatch battle = new CountDownLatch(2);
		assets.setCallback(() -> battle.countDown());
		assets.load("bat_bg", null, R.drawable.bat_wilder, Texture.class, null);
		assets.commit();
		// Waits for the first commit's callback before the second load, so bat_city replaces an
		// entry that has already finished loading rather than one still queued.
		while (battle.getCount() > 1)
			Thread.sleep(10);
		// Loading again under a name already loaded must replace its texture. The pixel check
		// below tells the two backgrounds apart by green: about 0x7f for bat_city against 0x44 for
		// bat_wilder.
		assets.load("bat_bg", null, R.drawable.bat_city, Texture.class, null);
		assets.commit();
		assertTrue(battle.await(10, TimeUnit.SECONDS));
		// bat_city is grey-green (65 7f 7d), bat_wilder brown (48 44 31)
		assertEquals(0x7f, Color.green(((BitmapHolder) assets.get("bat_bg", Texture.class)).getBitmap().getPixel(0, 0)), 8);
	}

	@Test
	public void layerTranslationLeavesItsChildrenWhereTheyAreTouched() {
		Group root = new Group("root", new IntSet(0, 0, 200, 200));
		Group layer = new Group("layer", new IntSet(0, 0, 200, 200));
		root.addActor(layer);
		ImageTextLabel tile = new ImageTextLabel(layer, null, new IntSet(10, 10, 20, 20));
		layer.addActor(tile);
		layer.setTranslation(5, 5);
		// The point (15,15) lies inside the tile's 10 to 30 box, and also inside that box moved by
		// the 5,5 translation, 15 to 35.
		assertSame(tile, root.hit(15, 15));
	}

	@Test
	public void wrappedLinesKeepEveryCharacter() {
		BitmapFont font = new BitmapFont();
		// The font goes into the screen's shared text settings, which measureChars and measureText
		// then use; the layouts get the same font directly.
		font.setTextSize(16);
		Style style = Services.screen.getTextSettings();
		style.setFont(font);
		char[] c = { 'a' };
		int threeChars = 0;
		for (char ch : "abc".toCharArray()) {
			c[0] = ch;
			// threeChars adds up a, b and c measured one at a time. Used as the wrap width, it
			// fits three of these letters per line, so abcdefg splits into 3, 3 and 1 characters.
			threeChars += (int) style.measureChars(c, 0, 1);
		}

		// WrappedLabel draws each line as text[start, end), as the single-line mode lays it out
		TextLayout byNewline = new TextLayout(font, "ab\ncde", 2);
		assertEquals(Arrays.asList("ab", "cde"), lines(byNewline));
		assertEquals(Arrays.asList("abc", "def", "g"), lines(new TextLayout(font, "abcdefg", threeChars, 4)));
		// The empty line between the second and third newline yields no entry: four
		// newline-separated pieces give three lines.
		assertEquals(Arrays.asList("a", "bc", "d"), lines(new TextLayout(font, "a\nbc\n\nd", threeChars, 4)));
		// the measured widths place centred and right-aligned lines
		assertEquals((int) style.measureText("ab"), byNewline.getLine(0).width);
		assertEquals((int) style.measureText("cde"), byNewline.getLine(1).width);
		// At width 1000 the text does not wrap, and its one line's width equals the sum of the
		// letters measured separately.
		assertEquals(threeChars, new TextLayout(font, "abc", 1000, 4).getLine(0).width);
	}

	/**
	 * Turns each line's start and end offsets back into substrings of the layout's text, so the
	 * tests compare the characters each line would draw.
	 */
	private static List<String> lines(TextLayout layout) {
		List<String> lines = new ArrayList<String>();
		for (int i = 0; i < layout.getLineCount(); i++)
			lines.add(layout.getText().substring(layout.getLine(i).start, layout.getLine(i).end));
		return lines;
	}
}
