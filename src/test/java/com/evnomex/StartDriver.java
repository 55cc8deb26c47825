package com.evnomex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import app.core.AndroidApplication;
import app.core2.Services;

import com.evnomex.stub.GameServer;
import com.sun.net.httpserver.HttpServer;

import labels.WrappedLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.PlatformServer;
import ui.scene.Actor;
import ui.scene.Group;

/**
 * The program's host for the start (bash stubs/start): the stand-in servers on loopback, the
 * manifest's launcher activity built in Robolectric, the main looper run, each activity the program
 * starts built and resumed, and the presses a new user makes (the sign-in stand-in's button, the
 * server list's server, the role screen's name and confirm, found by the word or hint a user reads).
 * Each activity and dialog reached is printed with the texts its views show. The rest is the
 * program's own code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class StartDriver {
	/** The system's part for an activity started inside another (LocalActivityManager): it is no SDK sandbox's. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class Sandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	/** The display's part for a SurfaceView: its surface is a bitmap the size the surface is given. */
	@Implements(SurfaceView.class)
	public static class Surface extends ShadowSurfaceView {
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			private Bitmap bitmap;

			@Override
			public void emitSurfaceChanged(int format, int width, int height) {
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				super.emitSurfaceChanged(format, width, height);
			}

			@Override
			public Canvas lockCanvas(Rect dirty) {
				return bitmap == null ? null : new Canvas(bitmap);
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}

		@Override
		public FakeSurfaceHolder getFakeSurfaceHolder() {
			return holder;
		}
	}

	/** The name a new user gives the role on the role screen. */
	static final String ROLE = "Zhuge";
	/** The name typed first on the role screen (RoleJobTest types a taken one, then ROLE itself). */
	String role = ROLE;
	/**
	 * Whether the newcomer guide, which starts on the city screen, is skipped as a user skips it: its
	 * first page's skip and the skip's confirm. The guide's own test goes through it instead.
	 */
	boolean skipGuide = true;
	/** The button the sign-in stand-in is answered with: "Sign in" or "Cancel". */
	String signIn = "Sign in";
	final List<Activity> activities = new ArrayList<Activity>();
	/** Each built activity's controller, and whether it is resumed (true) or stopped (false); gone once destroyed. */
	private final Map<Activity, ActivityController<? extends Activity>> controllers = new IdentityHashMap<Activity, ActivityController<? extends Activity>>();
	private final Map<Activity, Boolean> resumed = new IdentityHashMap<Activity, Boolean>();
	/** Each activity started for a result: the activity that asked for it (the one it covered) and the request code. */
	private final Map<Activity, Activity> callers = new IdentityHashMap<Activity, Activity>();
	private final Map<Activity, Integer> requests = new IdentityHashMap<Activity, Integer>();
	private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private final Set<Object> pressed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private final Map<Dialog, List<String>> shown = new IdentityHashMap<Dialog, List<String>>();
	/** Each dialog's page last answered (its texts when its button was pressed). */
	private final Map<Dialog, List<String>> answered = new IdentityHashMap<Dialog, List<String>>();
	private int toasts = 0;
	private GameServer server;
	private HttpServer platform;

	@Test
	public void start() throws Exception {
		open();
		try {
			if (cityScreenReached(runUntil(120, StartDriver::cityScreenReached))) {
				printScreen(GameSceneManager.getInstance().getCurrent());
			}
		} finally {
			close();
		}
	}

	/**
	 * MainActivity showing GameSceneManager's city screen (mode 100), the newcomer guide done with
	 * (skipped, see skipGuide: the role's guide flag, UnitInfo.enabled, set).
	 */
	static boolean cityScreenReached(Activity activity) {
		return activity instanceof com.evnomex.activity.MainActivity
				&& GameSceneManager.getInstance().getCurrent() instanceof com.evnomex.battle.CityScreen
				&& com.evnomex.model.GameContext.getInstance().getUnitInfo().enabled;
	}

	/** Starts the stand-ins on loopback and builds the manifest's launcher activity. */
	void open() throws Exception {
		if (Boolean.getBoolean("start.log")) {
			ShadowLog.stream = System.out;
		}
		server = new GameServer(9800, 9801);
		platform = PlatformServer.start(8089);
		Application app = RuntimeEnvironment.getApplication();
		// the system context that an embedded activity's start reads
		ActivityThread thread = ActivityThread.currentActivityThread();
		if (ReflectionHelpers.getField(thread, "mSystemContext") == null) {
			ReflectionHelpers.setField(thread, "mSystemContext", app.getBaseContext());
		}
		build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	void close() throws Exception {
		server.close();
		platform.stop(0);
	}

	/** Runs the program until done holds for the topmost activity or the seconds are up; that activity. */
	Activity runUntil(int seconds, Predicate<Activity> done) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
				build(next);
			}
			lifecycle();
			tasks();
			look();
			if (current() != null && done.test(current())) {
				return current();
			}
			Thread.sleep(20);
		}
		System.out.println("== stopped at " + current());
		return current();
	}

	/** Runs the program until done holds or the seconds are up; whether it holds. */
	boolean until(int seconds, BooleanSupplier done) throws Exception {
		runUntil(seconds, a -> done.getAsBoolean());
		return done.getAsBoolean();
	}

	/** The topmost activity that has not finished. */
	Activity current() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (!activities.get(i).isFinishing()) {
				return activities.get(i);
			}
		}
		return null;
	}

	private void build(Intent intent) throws ClassNotFoundException {
		if (intent.getComponent() == null) {
			System.out.println("== intent " + intent + " (no activity of the program's)");
			return;
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// the activity it covers is paused and stopped
		Activity covered = current();
		if (covered != null && resumed.get(covered)) {
			controllers.get(covered).pause().stop();
			resumed.put(covered, false);
		}
		// the start's request code, logged with each start in the same order
		ShadowActivity.IntentForResult asked = covered == null ? null : shadowOf(covered).getNextStartedActivityForResult();
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		if (asked != null && asked.requestCode >= 0) {
			callers.put(controller.get(), covered);
			requests.put(controller.get(), asked.requestCode);
		}
		activities.add(controller.get());
		controllers.put(controller.get(), controller);
		resumed.put(controller.get(), true);
	}

	/**
	 * The system's part when activities finish: they are paused, stopped and destroyed, one started for a result
	 * hands its result to the activity that asked; the one on top resumes.
	 */
	private void lifecycle() {
		for (Activity activity : activities) {
			if (activity.isFinishing() && controllers.containsKey(activity)) {
				ActivityController<? extends Activity> controller = controllers.remove(activity);
				if (resumed.remove(activity)) {
					controller.pause();
				}
				Activity caller = callers.remove(activity);
				if (caller != null && controllers.containsKey(caller)) {
					shadowOf(caller).callOnActivityResult(requests.get(activity), shadowOf(activity).getResultCode(),
							shadowOf(activity).getResultIntent());
				}
				controller.stop().destroy();
			}
		}
		Activity top = current();
		if (top != null && !resumed.get(top)) {
			controllers.get(top).restart().resume();
			resumed.put(top, true);
		}
	}

	/** The system's running task: the top activity, as ActivityManager.getRunningTasks lists it. */
	private void tasks() {
		Activity top = current();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = top == null ? null : top.getComponentName();
		task.baseActivity = activities.isEmpty() ? null : activities.get(0).getComponentName();
		shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(top == null ? Collections.<ActivityManager.RunningTaskInfo>emptyList() : Collections.singletonList(task));
	}

	/** Prints what is new on the screen (activity, dialogs, toasts) and makes the user's presses. */
	private void look() {
		Activity activity = current();
		if (activity != null && seen.add(activity)) {
			print("activity " + activity.getClass().getName(), activity.getWindow().getDecorView());
		}
		for (Dialog dialog : new ArrayList<Dialog>(ShadowDialog.getShownDialogs())) {
			if (!dialog.isShowing()) {
				continue;
			}
			View root = dialog.getWindow().getDecorView();
			List<String> texts = new ArrayList<String>();
			texts(root, texts);
			if (!texts.equals(shown.put(dialog, texts))) {
				print("dialog", root);
			} else if (!texts.equals(answered.put(dialog, texts))) {
				// a page read (shown since the last look), then answered: a guide's page by its skip
				// (when skipping) or its confirm
				View skip = root.findViewById(R.id.guide_refresh);
				View confirm = root.findViewById(R.id.guide_confirm);
				if (skipGuide && skip != null && skip.getVisibility() == View.VISIBLE) {
					System.out.println("== press \"" + ((TextView) skip).getText() + "\"");
					skip.performClick();
				} else if (confirm != null && confirm.getVisibility() == View.VISIBLE) {
					System.out.println("== press \"" + ((TextView) confirm).getText() + "\"");
					confirm.performClick();
				}
				// the skip's "are you sure"
				if (skipGuide && dialog instanceof AlertDialog
						&& texts.contains(RuntimeEnvironment.getApplication().getString(R.string.system_cancel2))) {
					System.out.println("== press \"" + ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText() + "\"");
					((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				}
			}
			// the server list: the first server
			press(root.findViewById(R.id.btn_server));
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (activity == null) {
			return;
		}
		View root = activity.getWindow().getDecorView();
		// the system's part for a SurfaceView: its surface is created, at the view's size
		SurfaceView surface = find(root, SurfaceView.class);
		if (surface != null && surface.getWidth() > 0 && pressed.add(surface)) {
			FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
			for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
				callback.surfaceCreated(holder);
			}
			holder.emitSurfaceChanged(PixelFormat.RGBA_8888, surface.getWidth(), surface.getHeight());
		}
		// the sign-in stand-in
		press(button(root, signIn));
		// the intro battle's result: its close
		press(root.findViewById(R.id.closeBtn));
		// the role screen: the role's name and a sub-account name, each in the field whose hint asks
		// for it, and its confirm
		EditText name = field(root, "角色名称");
		if (name != null && !pressed.contains(name)) {
			pressed.add(name);
			name.setText(role);
			field(root, "子账号名称").setText("Evnomex");
			press(button(root, "创建角色"));
		}
	}

	private void press(View view) {
		if (view != null && view.isEnabled() && pressed.add(view)) {
			System.out.println("== press " + (view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view));
			view.performClick();
		}
	}

	private static <T extends View> T find(View view, Class<T> type) {
		return find(view, type, v -> true);
	}

	/** The first view of the type under view (itself included) that matches. */
	private static <T extends View> T find(View view, Class<T> type, Predicate<? super T> match) {
		if (type.isInstance(view) && match.test(type.cast(view))) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, match);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The shown button under view whose word is word, as a user finds what to press. */
	static Button button(View view, String word) {
		return find(view, Button.class, b -> b.getVisibility() == View.VISIBLE && word.contentEquals(b.getText()));
	}

	/** The shown field under view whose hint is hint, as a user finds where to type. */
	static EditText field(View view, String hint) {
		return find(view, EditText.class, e -> e.getVisibility() == View.VISIBLE && e.getHint() != null && hint.contentEquals(e.getHint()));
	}

	/**
	 * Whether the activity's view is whole on an 800x480 screen, the activity laid out on it and, where the view
	 * stands in a scroll view, scrolled to as a user scrolls to it.
	 */
	static boolean onScreen(Activity activity, int id) {
		View decor = activity.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 800, 480);
		View view = activity.findViewById(id);
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		// the view's bounds in each parent's, cut to what the parent shows
		Rect shown = new Rect(0, 0, view.getWidth(), view.getHeight());
		for (View child = view; child != decor; child = (View) child.getParent()) {
			View parent = (View) child.getParent();
			shown.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
			if (!shown.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
				return false;
			}
		}
		return view.getHeight() > 0 && shown.width() == view.getWidth() && shown.height() == view.getHeight();
	}

	/** A tap on the current game screen's actor of the name, in whichever of its layers it stands. */
	static void tap(String name) throws Exception {
		Actor actor = actor(name);
		// a touch is taken on the render thread, between its frames, as the input handler posts it
		CountDownLatch taken = new CountDownLatch(1);
		((AndroidApplication) Services.host).post(() -> {
			actor.isInsideRegion(0, 0, 0, 0);
			taken.countDown();
		});
		assertTrue("tap on " + name + " not taken", taken.await(30, TimeUnit.SECONDS));
	}

	/** The current game screen's actor of the name, in whichever of its layers it stands. */
	static Actor actor(String name) {
		Object screen = GameSceneManager.getInstance().getCurrent();
		for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Group.class.isAssignableFrom(field.getType())) {
					Group layer = (Group) ReflectionHelpers.getField(screen, field.getName());
					Actor actor = layer == null ? null : layer.findActor(name);
					if (actor != null) {
						return actor;
					}
				}
			}
		}
		throw new AssertionError("no actor " + name + " on " + screen);
	}

	/** A game screen: its layers (the screen's Group fields), each with its actors' names and texts. */
	static void printScreen(Object screen) throws Exception {
		System.out.println("== screen " + screen.getClass().getName());
		for (Field field : screen.getClass().getDeclaredFields()) {
			if (Group.class.isAssignableFrom(field.getType())) {
				field.setAccessible(true);
				List<String> names = new ArrayList<String>();
				actors((Actor) field.get(screen), names);
				System.out.println("   " + String.join(", ", names));
			}
		}
	}

	private static void actors(Actor actor, List<String> out) throws Exception {
		if (actor == null) {
			return;
		}
		String text = actor instanceof WrappedLabel ? ((WrappedLabel) actor).getText() : "";
		out.add(actor.getName() + (text == null || text.isEmpty() ? "" : " \"" + text + "\""));
		if (actor instanceof Group) {
			Field children = Group.class.getDeclaredField("children");
			children.setAccessible(true);
			for (Object child : (List<?>) children.get(actor)) {
				actors((Actor) child, out);
			}
		}
	}

	static void print(String title, View root) {
		System.out.println("== " + title);
		List<String> texts = new ArrayList<String>();
		texts(root, texts);
		for (String text : texts) {
			System.out.println("   " + text);
		}
	}

	/** The texts of the visible TextViews (buttons, fields) under view, in tree order. */
	static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		texts(view, texts);
		return texts;
	}

	static void texts(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString().replace('\n', ' '));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The city's barracks, opened as the city screen's building listener opens it (message 1, screen 7, its id). */
	com.evnomex.activity.BarracksActivity barracks(Activity main) throws Exception {
		android.os.Bundle id = new android.os.Bundle();
		for (Object node : com.evnomex.model.GameContext.getInstance().getTown().nodes) {
			if (((com.evnomex.model.BuildingNode) node).type == 13) {
				id.putLong("buildingID", ((com.evnomex.model.BuildingNode) node).id);
			}
		}
		((com.evnomex.activity.MainActivity) main).postMessage(1, 7, 0, null, id);
		return (com.evnomex.activity.BarracksActivity) runUntil(30, a -> a instanceof com.evnomex.activity.BarracksActivity);
	}

	/** The player's stock as the program keeps it (the "generateres" resource task). */
	static com.evnomex.model.ResourceBundle stock() {
		com.evnomex.model.ResourceBundle stock = new com.evnomex.model.ResourceBundle();
		((com.evnomex.service.StatAggregatorTask) com.evnomex.model.GameContext.getInstance().getTaskManager()
				.getTask("generateres")).copyEffects(stock);
		return stock;
	}
}
