package com.pellevo.netbook;

import java.io.Serializable;

/**
 * A voice message of a chat: its length in seconds, the downloaded local file and its address on the server.
 */
public class Recorder implements Serializable {

    private float audioLength;//语音时长(秒)
    private String filePath;//本地文件路径
    private String httpfilePath;//网络地址

    public float getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(float audioLength) {
        this.audioLength = audioLength;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getHttpfilePath() {
        return httpfilePath;
    }

    public void setHttpfilePath(String httpfilePath) {
        this.httpfilePath = httpfilePath;
    }
}
