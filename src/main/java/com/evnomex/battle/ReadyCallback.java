package com.evnomex.battle;

import app.core2.d_2;
import app.screen.loader.Task;

/**
 * Runs when resources are loaded: queues the enter command, then schedules the screen's run().
 */
public class ReadyCallback implements Task {
    final TranscriptScreen screen;
    
    public ReadyCallback(TranscriptScreen scr) {
            screen = scr;
    }
	@Override
	public void a() {
        screen.postMessage(10);
        
        //将screen放入应用的runnable队列，由其执行run()
        d_2.a.a( screen);	
	}
}
