package com.evnomex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.stub.GameServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import standin.PlatformServer;

/**
 * The program's host for the start (bash stubs/start): the stand-in servers on loopback, the
 * manifest's launcher activity built in Robolectric, the main looper run, each activity the program
 * starts built and resumed, and the presses a new user makes (the sign-in stand-in's button, the
 * server list's server, the role screen's name and confirm). Each activity and dialog reached is
 * printed with the texts its views show. The rest is the program's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {
	/** The button the sign-in stand-in is answered with: "Sign in" or "Cancel". */
	String signIn = "Sign in";
	final List<Activity> activities = new ArrayList<Activity>();
	private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private final Set<Object> pressed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
	private int toasts = 0;
	private GameServer server;
	private HttpServer platform;

	@Test
	public void start() throws Exception {
		open();
		try {
			runUntil(120, StartDriver::cityScreenReached);
		} finally {
			close();
		}
	}

	/** MainActivity showing GameSceneManager's city screen (mode 100). */
	static boolean cityScreenReached(Activity activity) {
		return activity instanceof com.evnomex.activity.MainActivity
				&& GameSceneManager.getInstance().getCurrent() instanceof com.evnomex.battle.CityScreen;
	}

	/** Starts the stand-ins on loopback and builds the manifest's launcher activity. */
	void open() throws Exception {
		if (Boolean.getBoolean("start.log")) {
			ShadowLog.stream = System.out;
		}
		server = new GameServer(9800, 9801);
		platform = PlatformServer.start(8089);
		Application app = RuntimeEnvironment.getApplication();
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
			look();
			if (current() != null && done.test(current())) {
				return current();
			}
			Thread.sleep(20);
		}
		System.out.println("== stopped at " + current());
		return current();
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
		activities.add(Robolectric.buildActivity(type, intent).setup().get());
	}

	/** Prints what is new on the screen (activity, dialogs, toasts) and makes the user's presses. */
	private void look() {
		Activity activity = current();
		if (activity != null && seen.add(activity)) {
			print("activity " + activity.getClass().getName(), activity.getWindow().getDecorView());
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && seen.add(dialog)) {
				print("dialog over " + dialog.getOwnerActivity(), dialog.getWindow().getDecorView());
			}
			if (dialog.isShowing()) {
				// the server list: the first server
				press(dialog.getWindow().getDecorView().findViewById(R.id.btn_server));
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (activity == null) {
			return;
		}
		View root = activity.getWindow().getDecorView();
		// the sign-in stand-in
		press(find(root, signIn));
		// the role screen: a name, a city name, and its confirm
		View name = root.findViewById(R.id.role_name);
		if (name instanceof EditText && !pressed.contains(name)) {
			pressed.add(name);
			((EditText) name).setText("Player");
			((EditText) root.findViewById(R.id.role_server)).setText("Evnomex");
			press(root.findViewById(R.id.roleselhelp));
		}
	}

	private void press(View view) {
		if (view != null && view.isEnabled() && pressed.add(view)) {
			System.out.println("== press " + (view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view));
			view.performClick();
		}
	}

	private static Button find(View view, String text) {
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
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
}
