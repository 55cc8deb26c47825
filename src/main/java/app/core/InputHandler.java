package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import app.display.KeyState;
import app.display.ScreenMapper;

/**
 * The input service (Services.input): takes the view's touches and keys and hands them to the
 * listener on the render thread, through the host's post(). Pointer slots index touchIds; mapX and
 * mapY give a slot's position, unmapX and unmapY its move, as of the event being handed on.
 */
public class InputHandler implements ScreenMapper, View.OnTouchListener, View.OnKeyListener {
	protected final AndroidApplication app;
	/** the pointer id held in each slot, -1 when free **/
	protected final int[] touchIds = new int[20];
	private final int[] touchX = new int[20];
	private final int[] touchY = new int[20];
	private final int[] deltaX = new int[20];
	private final int[] deltaY = new int[20];
	/** true while a hardware keyboard is available **/
	protected boolean keyboardHidden = false;
	private KeyState listener;
	private boolean paused = false;

	public InputHandler(AndroidApplication app, View view, AppConfig config) {
		this.app = app;
		for (int i = 0; i < touchIds.length; i++)
			touchIds[i] = -1;
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public void setListener(KeyState listener) {
		this.listener = listener;
	}

	@Override
	public int mapX(int pointer) {
		return touchX[pointer];
	}

	@Override
	public int mapY(int pointer) {
		return touchY[pointer];
	}

	@Override
	public int unmapX(int pointer) {
		return deltaX[pointer];
	}

	@Override
	public int unmapY(int pointer) {
		return deltaY[pointer];
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	private int slotOf(int pointerId) {
		for (int i = 0; i < touchIds.length; i++)
			if (touchIds[i] == pointerId)
				return i;
		return -1;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (paused)
			return true;
		int action = event.getActionMasked();
		int index = event.getActionIndex();
		int pointerId = event.getPointerId(index);
		final int x = (int) event.getX(index);
		final int y = (int) event.getY(index);
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN: {
			final int slot = slotOf(-1);
			if (slot < 0)
				break;
			touchIds[slot] = pointerId;
			post(new Runnable() {
				public void run() {
					move(slot, x, y);
					deltaX[slot] = 0;
					deltaY[slot] = 0;
					listener.isTouchedIn(x, y, slot, 0);
				}
			});
			break;
		}
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++) {
				final int slot = slotOf(event.getPointerId(i));
				final int mx = (int) event.getX(i);
				final int my = (int) event.getY(i);
				if (slot >= 0) {
					post(new Runnable() {
						public void run() {
							move(slot, mx, my);
							listener.isTouched(mx, my, slot);
						}
					});
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			release(pointerId, x, y);
			break;
		case MotionEvent.ACTION_CANCEL:
			// a cancel ends every pointer of the gesture
			for (int i = 0; i < event.getPointerCount(); i++)
				release(event.getPointerId(i), (int) event.getX(i), (int) event.getY(i));
			break;
		}
		return true;
	}

	private void release(int pointerId, final int x, final int y) {
		final int slot = slotOf(pointerId);
		if (slot < 0)
			return;
		touchIds[slot] = -1;
		post(new Runnable() {
			public void run() {
				move(slot, x, y);
				listener.isInsideRegion(x, y, slot, 0);
			}
		});
	}

	private void move(int slot, int x, int y) {
		deltaX[slot] = x - touchX[slot];
		deltaY[slot] = y - touchY[slot];
		touchX[slot] = x;
		touchY[slot] = y;
	}

	@Override
	public boolean onKey(View view, final int keyCode, KeyEvent event) {
		if (paused)
			return false;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			final char character = (char) event.getUnicodeChar();
			post(new Runnable() {
				public void run() {
					listener.isKeyDown(keyCode);
					if (character != 0)
						listener.isCharDown(character);
				}
			});
		} else if (event.getAction() == KeyEvent.ACTION_UP) {
			post(new Runnable() {
				public void run() {
					listener.isKeyUp(keyCode);
				}
			});
		}
		// The activity still sees the key, e.g. for back.
		return false;
	}

	/**
	 * Events reach the listener only while one is set.
	 */
	private void post(final Runnable event) {
		if (listener != null)
			app.post(event);
	}
}
