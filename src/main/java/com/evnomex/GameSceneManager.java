/*
 * Singleton screen manager that picks which game screen to show and also acts as the input
 * listener, passing touch and key queries to the current screen. Callers set the mode and its
 * parameters through the setters, then onPause builds the screen for that mode. The new screen is
 * stacked on the current one or installed, and this manager is registered with Services.input.
 * Mode 100 gives a city screen, 102 a BattleView, 104 a BattleScreen, 103 a city map and 105 a
 * transcript screen; timestamp, count, paused and args feed the screens that read them.
 */
package com.evnomex;

import android.os.Bundle;

import app.core2.Services;
import app.core2.ScreenManager;
import app.display.KeyState;

import com.evnomex.battle.BattleScreen;
import com.evnomex.battle.BattleView;
import com.evnomex.battle.CityMapScreen;
import com.evnomex.battle.CityScreen;
import com.evnomex.battle.TranscriptScreen;

public class GameSceneManager extends ScreenManager implements KeyState {
    /**
     * Private, so the only way to get a manager is getInstance.
     */
    private GameSceneManager() {
    }
    /**
     * Starts at 100, so without a call to setMode onPause builds the city screen.
     */
    private int mode = 100;
    private long timestamp = 0L;
    private int count = 0;
    private Bundle args = new Bundle();
    private boolean paused = false;

    public static GameSceneManager getInstance() {
        if (instance == null) {
            instance = new GameSceneManager();
        }
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The battle modes use timestamp as the report id; BattleView also uses count as its report
     * type.
     */
    public void setTimeAndCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public boolean isCharDown(char c) {
        // Character input is never handled, so this always returns false.
        return false;
    }

    @Override
    public boolean isTouched(int x, int y, int pointer) {
        // Each forwarding query returns false when no screen is active.
        if (this.current != null) {
            return this.current.isTouched(x, y, pointer);
        } else {
            return false;
        }
    }

    @Override
    public boolean isTouchedIn(int x, int y, int pointer, int button) {
        if (this.current != null) {
            return this.current.isTouchedIn(x, y, pointer, button);
        } else {
            return false;
        }
    }

    public void clearInstance() {
        // Clears the static reference so the next getInstance builds a new manager; references
        // already held keep the old one.
        instance = null;
    }

    @Override
    public boolean isKeyDown(int keyCode) {
        if (this.current != null) {
            // The key goes to the current screen, but its answer is dropped and false is returned
            // in every case.
            this.current.isKeyDown(keyCode);
        }
        return false;
    }

    @Override
    public boolean isInsideRegion(int x, int y, int pointer, int button) {
        if (this.current != null) {
            return this.current.isInsideRegion(x, y, pointer, button);
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        // For each known mode, the new screen is pushed on top of an existing screen, or otherwise
        // becomes the only screen. Any other mode value does nothing, and the listener is not
        // registered either.
        if (this.mode == 100) {
            CityScreen screen = new CityScreen();
            screen.initCity();
            if (this.current != null) {
                pushScreen(this.current, screen);
            } else {
                this.setScreen(screen);
            }
            // Registering this manager routes input through the forwarding methods above to
            // whichever screen is current.
            Services.input.setListener(this);
        } else if (this.mode == 102) {
            BattleView screen = new BattleView();
            screen.setReportId(this.timestamp);
            screen.setReportType(this.count);
            // timestamp is passed both as the report id and to enterBattle, together with the
            // paused flag.
            screen.enterBattle(this.timestamp, this.paused);
            if (this.current != null) {
                pushScreen(this.current, screen);
            } else {
                this.setScreen(screen);
            }
            Services.input.setListener(this);
        } else if (this.mode == 104) {
            BattleScreen screen = new BattleScreen();
            screen.setReportId(this.timestamp);
            screen.loadResources();
            if (this.current != null) {
                pushScreen(this.current, screen);
            } else {
                this.setScreen(screen);
            }
            Services.input.setListener(this);
        } else if (this.mode == 103) {
            CityMapScreen screen = new CityMapScreen();
            screen.registerDataListener();
            if (this.current != null) {
                pushScreen(this.current, screen);
            } else {
                this.setScreen(screen);
            }
            Services.input.setListener(this);
        } else if (this.mode == 105) {
            TranscriptScreen screen = new TranscriptScreen();
            // The transcript screen restores from args, which is an empty Bundle unless setArgs
            // replaced it.
            screen.restoreState(this.args);
            screen.requestEnter();
            if (this.current != null) {
                pushScreen(this.current, screen);
            } else {
                this.setScreen(screen);
            }
            Services.input.setListener(this);
        }
    }

    @Override
    public boolean isKeyUp(int keyCode) {
        if (this.current != null) {
            return this.current.isKeyUp(keyCode);
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    private static GameSceneManager instance;
}
