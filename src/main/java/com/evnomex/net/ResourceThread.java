/*
 * Runs a background loop that takes DownloadRequest jobs from a SyncQueue and runs them over HTTP.
 * Callers build it with a DataSink, call startLoading once, and feed jobs through enqueue.
 * stopLoading clears the volatile flag, so the loop ends after its current pass. GET jobs download
 * through HttpUtil into the sink, and every other job type goes to HttpUtil.doPost.
 */
package com.evnomex.net;

import com.evnomex.model.GameConfig;
import com.evnomex.model.MarkerFactory;
import com.evnomex.platform.platformLogo;
import com.evnomex.util.SyncQueue;
import com.evnomex.util.ZipUtil;

import java.io.File;

/**
 * http通讯线程
 * 
 */
public class ResourceThread extends Thread {
  private volatile boolean running = false;

  /** 输出接收到的数据 */
  private DataSink listener = null;

  private SyncQueue queue = null;

  public ResourceThread(DataSink sink) {
    listener = sink;
    queue = new SyncQueue();
  }

  public void startLoading() {
    // A second call does nothing, because a Thread can be started only once and start on a non-NEW
    // thread throws IllegalThreadStateException.
    if (running || this.getState() != Thread.State.NEW) {
      return;
    }

    running = true;
    this.start();
  }

  public void enqueue(final DownloadRequest task) {
    if (task != null) {
      queue.offer(task);
    }
  }

  public void stopLoading() {
    running = false;
  }

  @Override
  public void run() {
    while (running) {
      // A null result is skipped, and the loop polls again at once without sleeping.
      final DownloadRequest task = (DownloadRequest) queue.poll();
      if (task != null) {
        if (task.type == DownloadRequest.TYPE_GET) {
          if (HttpUtil.downloadFile(task, null, null, GameConfig.debugMode, listener)) {

            // The step after a download depends on the sink's concrete type: a ZipFileSink's
            // archive is unpacked and deleted before message 8195 is posted, while an ApkWriter
            // only posts 8196.
            if (listener instanceof ZipFileSink) {
              String resPath = MarkerFactory.getRootPath();
              ZipUtil.unzip(resPath + "gmres.zip", resPath + "gmres");
              File file = new File(resPath + "gmres.zip");

              // 存在该文件，删除之
              if (file.exists()) {
                file.delete();
              }
              platformLogo.instance.postMessage(8195, 0, 0, null);
            } else if (listener instanceof ApkWriter) {
              platformLogo.instance.postMessage(8196, 0, 0, null);
            }
            android.util.Log.e("jiale", "http load success !");
          } else {
            android.util.Log.e("jiale", "http load fail !");
          }

          GameRequests.releaseSockets();
        } else {
          HttpUtil.doPost(task.url, task.body, GameConfig.debugMode);
        }
      }
    }
  }

}
