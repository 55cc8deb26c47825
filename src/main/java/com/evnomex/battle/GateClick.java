package com.evnomex.battle;

import android.util.Log;
import labels.Attachable;
import ui.scene.Actor;

/**
 * A gate tap selects its section, shows the bottom menu and fills in the menu's details.
 */
public class GateClick implements Attachable {
    final TranscriptScreen screen;
    
    public GateClick(TranscriptScreen scr) {
            screen = scr;
    }
    @Override
    public void a(Actor Image2) {
          //显示bottomMenu
          screen.bottomMenu.b(true);
                 
          //获取点击的关卡
          int id = Image2.c();
          
          screen.curSection = id;
          Log.e("tsgate", "gate click "+id);
          //刷新界面文字显示
          screen.refreshLabels();
    }

}
