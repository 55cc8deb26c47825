package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.ChatActivity;
import com.evnomex.battle.CityScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ui.scene.Group;

/**
 * The chat job from the start (StartDriver): the city screen's chat button opens the chat screen on the world
 * tab; a line typed into the field for it and sent with its word (12) is taken by the stand-in, which clears the
 * input, and shows in the world chat list with the player's name and the time it was sent; after six lines the
 * field and its buttons are still on an 800x480 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ChatJobTest {
	@Test
	public void aWorldChatLineShows() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			CityScreen city = (CityScreen) GameSceneManager.getInstance().getCurrent();
			Field menu = CityScreen.class.getDeclaredField("bottomMenu");
			menu.setAccessible(true);
			((Group) menu.get(city)).findActor("chat").isInsideRegion(0, 0, 0, 0);
			Activity chat = driver.runUntil(20, a -> a instanceof ChatActivity);
			assertTrue(chat instanceof ChatActivity);
			assertTrue(lines(chat).stream().noneMatch(t -> t.contains("Hello, world")));
			View root = chat.getWindow().getDecorView();
			EditText input = StartDriver.field(root, "聊天内容");
			input.setText("Hello, world");
			long before = System.currentTimeMillis() / 1000 * 1000;
			StartDriver.button(root, "发送").performClick();
			// the stand-in's OK (12) clears the input
			assertTrue(driver.runUntil(20, a -> input.getText().length() == 0) == chat);
			assertTrue(lines(chat).toString(), lines(chat).stream().anyMatch(t -> t.contains("Hello, world")));
			// signed with the player's name (the role's, which the start typed into the role screen's name field)
			assertTrue(lines(chat).toString(), lines(chat).contains(StartDriver.ROLE));
			// the line's time (the list's only line), to the second: when it was sent
			TextView time = chat.findViewById(R.id.chat_scroll).findViewById(R.id.list_item_time);
			long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.getText().toString()).getTime();
			assertTrue(time.getText().toString(), shown >= before && shown <= System.currentTimeMillis());

			// five lines more, one each 5 s (the chat's limit): the field and its buttons stay on an 800x480 screen
			for (int i = 2; i <= 6; i++) {
				driver.until(5, () -> false);
				input.setText("line " + i);
				StartDriver.button(root, "发送").performClick();
				assertTrue(driver.until(20, () -> input.getText().length() == 0));
			}
			assertTrue(lines(chat).toString(), lines(chat).contains("line 6"));
			for (int id : new int[] { R.id.chat_message, R.id.chat_clear, R.id.chat_send, R.id.chat_help, R.id.home_back }) {
				assertTrue(chat.getResources().getResourceEntryName(id), StartDriver.onScreen(chat, id));
			}

			// a private line with no player picked is refused with its message and spends none of the limit: a world
			// line right after it goes
			driver.until(5, () -> false);
			StartDriver.button(root, "私聊").performClick();
			input.setText("to nobody");
			StartDriver.button(root, "发送").performClick();
			assertEquals(chat.getString(R.string.player_not_existed), ShadowToast.getTextOfLatestToast());
			StartDriver.button(root, "世界").performClick();
			input.setText("line 7");
			StartDriver.button(root, "发送").performClick();
			assertTrue(driver.until(20, () -> input.getText().length() == 0));
			assertTrue(lines(chat).toString(), lines(chat).contains("line 7"));
		} finally {
			driver.close();
		}
	}

	/** The texts the chat list shows. */
	private static List<String> lines(Activity chat) {
		List<String> texts = new ArrayList<String>();
		StartDriver.texts(chat.findViewById(R.id.chat_scroll), texts);
		return texts;
	}
}
