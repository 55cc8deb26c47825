package com.evnomex.net;

import android.os.Message;

import com.evnomex.model.MarkerFactory;
import com.evnomex.util.FileUtils;

/**
 * 表示逻辑处理者
 * 
 */
public class ZipFileSink implements DataSink {

  @Override
  /**
   * 包数据处理，追加写入 gmres.zip
   * 
   * @param {byte[]}
   *          data 数据
   * @param {int}
   *          len 数据包长度
   * @param {int}
   *          cmdId 消息id
   * @param {int}
   *          status 消息状态
   * @return
   */
  public void onData(byte[] data, int len, int cmdId, int status) {
    Message msg = NetManager.getInstance().newMessage();
    msg.what = 57347;

    // Appends to the existing file, so each download needs an empty or missing file first.
    if (data != null && len > 0) {
      FileUtils.appendBytes(data, len, MarkerFactory.getRootPath() + "gmres.zip");
    }
  }
}
