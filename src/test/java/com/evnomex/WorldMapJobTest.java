package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.DetectActivity;
import com.evnomex.activity.ExploreActivity;
import com.evnomex.activity.FavoriteActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.AndroidApplication;
import app.core.ViewRenderer;
import app.core2.Services;

import labels.WrappedLabel;
import ui.scene.Actor;
import ui.scene.Group;

/**
 * The world map from the city screen: it opens on the tiles around the city (the stand-in's reply
 * 37), which its surface shows through the border drawn over them, a tile's menu opens the scout
 * report (19) of another player's city and the explore screen of a forest, and coordinates typed
 * into the go-to dialog move the map there, one out of the map's range refused with the program's
 * message, as a player's or a union's name moves it to the player's or the union chieftain's city (88); a favourite
 * added with a letter typed among its digits is kept at its place (the letter left out), where its 前往 moves the map.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class WorldMapJobTest {
	@Test
	public void worldMapShowsTilesAndTheirScreens() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			// the tiles around the city: the city itself selected, by its name
			assertTrue(open(driver) == main);
			// drawn under the map's border: between the top bar and the bottom menu, more than one colour
			assertTrue(driver.until(10, () -> colours(surface()) > 1));

			// Caocao's city two tiles east (the stand-in's world): its name and owner, then its scout report
			StartDriver.tap("122,80");
			assertEquals("Northgate", tileText("txtnamedesc"));
			assertEquals("势力 ", tileText("txtforce"));
			assertEquals("Caocao", tileText("txtforcedesc"));
			StartDriver.tap("button1");
			Activity detect = driver.runUntil(30, a -> a instanceof DetectActivity
					&& "20".equals(text(a, R.id.tile_detail_dialog_infantry_count)));
			assertEquals("10", text(detect, R.id.tile_detail_dialog_archer_count));
			detect.finish();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// a forest: its explore screen, with the city's troops to send
			StartDriver.tap("118,79");
			StartDriver.tap("button2");
			Activity explore = driver.runUntil(30, a -> a instanceof ExploreActivity);
			assertTrue(explore instanceof ExploreActivity);
			explore.finish();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the go-to dialog: out of the map's range, then a point far off
			StartDriver.tap("search");
			driver.runUntil(10, a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog go = ShadowDialog.getLatestDialog();
			// its three searches whole in the dialog on an 800x480 screen, each with its word
			assertTrue(shown(go, R.id.cancel_btn, R.id.contact_btn, R.id.chat_btn));
			((EditText) go.findViewById(R.id.coord_x_edit)).setText("1200");
			((EditText) go.findViewById(R.id.coord_y_edit)).setText("5");
			go.findViewById(R.id.cancel_btn).performClick();
			assertEquals(main.getString(R.string.shuchuwuxiao), ShadowToast.getTextOfLatestToast());
			assertTrue(go.isShowing());
			((EditText) go.findViewById(R.id.coord_x_edit)).setText("300");
			((EditText) go.findViewById(R.id.coord_y_edit)).setText("400");
			go.findViewById(R.id.cancel_btn).performClick();
			assertTrue(!go.isShowing());
			assertTrue(driver.runUntil(30, a -> tileShown("300,400") && !tileShown("122,80")) == main);

			// by a player's name (88): one the world has not, refused with the program's message; then Cao's city (the
			// 势力 on Xuchang's tile, a union member), Caocao's, and by a union's name the city of Luoyang's chieftain
			goTo(driver, R.id.goto_x_edit, "Nobody", R.id.contact_btn);
			assertTrue(driver.until(30, () -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing()));
			AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("没有这个玩家。", Shadows.shadowOf(refused).getMessage().toString());
			refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			goTo(driver, R.id.goto_x_edit, "Cao", R.id.contact_btn);
			assertTrue(driver.runUntil(30, a -> tileShown("150,100") && !tileShown("300,400")) == main);
			goTo(driver, R.id.goto_x_edit, "Caocao", R.id.contact_btn);
			assertTrue(driver.runUntil(30, a -> tileShown("122,80") && !tileShown("150,100")) == main);
			goTo(driver, R.id.goto_y_edit, "Luoyang", R.id.chat_btn);
			assertTrue(driver.runUntil(30, a -> tileShown("150,100") && !tileShown("122,80")) == main);

			// a favourite added (收藏夹 → 添加收藏): its X and Y take digits, so a letter typed among them is left out; listed
			// at its place, its 前往 moves the map there
			StartDriver.tap("favorite");
			Activity favourites = driver.runUntil(30, a -> a instanceof FavoriteActivity);
			favourites.findViewById(R.id.button_add_favorite).performClick();
			Dialog add = ShadowDialog.getLatestDialog();
			((EditText) add.findViewById(R.id.favorite_add_name)).setText("Northgate");
			((EditText) add.findViewById(R.id.favorite_add_x)).append("12x2");
			((EditText) add.findViewById(R.id.favorite_add_y)).append("80");
			add.findViewById(R.id.button_add_favorite).performClick();
			View added = favourites.findViewById(R.id.item_container);
			assertTrue(StartDriver.texts(added).containsAll(List.of("Northgate", "[122,80]")));
			StartDriver.button(added, "前往").performClick();
			assertTrue(driver.runUntil(30, a -> tileShown("122,80") && !tileShown("150,100")) == main);
		} finally {
			driver.close();
		}
	}

	/** The go-to dialog, its field (a player's or a union's name) filled and its search pressed. */
	private static void goTo(StartDriver driver, int field, String name, int search) throws Exception {
		StartDriver.tap("search");
		driver.runUntil(10, a -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		Dialog go = ShadowDialog.getLatestDialog();
		((EditText) go.findViewById(field)).setText(name);
		go.findViewById(search).performClick();
	}

	/**
	 * Whether the dialog's views stand whole in its window, which is as wide as what it holds (at most an 800x480
	 * screen), each word on one line.
	 */
	private static boolean shown(Dialog dialog, int... ids) {
		View decor = dialog.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
		decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
		for (int id : ids) {
			TextView view = dialog.findViewById(id);
			int[] at = new int[2];
			view.getLocationInWindow(at);
			if (view.getWidth() == 0 || at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > decor.getWidth()
					|| at[1] + view.getHeight() > decor.getHeight() || view.getLineCount() != 1) {
				return false;
			}
		}
		return true;
	}

	/** The world map opened from the city screen, once its tiles are in (the city's own selected, by its name). */
	static Activity open(StartDriver driver) throws Exception {
		String city = GameContext.getInstance().getTown().title;
		StartDriver.tap("worldmap");
		return driver.runUntil(30, a -> city.equals(tileText("txtnamedesc")));
	}

	/** What the map screen drew on its surface: a copy taken on the render thread, between its frames. */
	static Bitmap surface() {
		StartDriver.Surface shadow = Shadow.extract(((ViewRenderer) Services.screen).getView());
		Object holder = shadow.getFakeSurfaceHolder();
		Bitmap[] copy = new Bitmap[1];
		CountDownLatch taken = new CountDownLatch(1);
		((AndroidApplication) Services.host).post(() -> {
			try {
				Field bitmap = holder.getClass().getDeclaredField("bitmap");
				bitmap.setAccessible(true);
				copy[0] = ((Bitmap) bitmap.get(holder)).copy(Bitmap.Config.ARGB_8888, false);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			} finally {
				taken.countDown();
			}
		});
		try {
			assertTrue(taken.await(30, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return copy[0];
	}

	/** The colours of a picture's middle half (below the top bar, above the bottom menu), every fourth pixel. */
	static int colours(Bitmap picture) {
		Set<Integer> colours = new HashSet<Integer>();
		for (int y = picture.getHeight() / 4; y < picture.getHeight() * 3 / 4; y += 4) {
			for (int x = 0; x < picture.getWidth(); x += 4) {
				colours.add(picture.getPixel(x, y));
			}
		}
		return colours.size();
	}

	/** Whether the world map shows a tile of that name. */
	static boolean tileShown(String name) {
		return layer("mapLayer") != null && layer("mapLayer").findActor(name) != null;
	}

	/** The text of a label in the world map's bottom menu, or null before the map shows. */
	static String tileText(String name) {
		Group menu = layer("bottomLayer");
		Actor label = menu == null ? null : menu.findActor(name);
		return label == null ? null : ((WrappedLabel) label).getText();
	}

	private static Group layer(String name) {
		Object screen = GameSceneManager.getInstance().getCurrent();
		if (!(screen instanceof WorldMapScreen)) {
			return null;
		}
		try {
			Field field = WorldMapScreen.class.getDeclaredField(name);
			field.setAccessible(true);
			return (Group) field.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static String text(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		return view == null ? null : view.getText().toString();
	}
}
