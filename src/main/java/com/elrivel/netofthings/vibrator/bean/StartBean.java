package com.elrivel.netofthings.vibrator.bean;

import java.util.List;

/**
 * The card's reply to a start order: {"config":[{"frequency":F,"time":T}]}.
 */
public class StartBean {
    private List<ConfigBean> config;

    public List<ConfigBean> getConfig() {
        return config;
    }

    /** Sampling frequency (Hz) and duration (s) the card collects with. */
    public static class ConfigBean {
        private int frequency;
        private int time;

        public int getFrequency() {
            return frequency;
        }

        public int getTime() {
            return time;
        }
    }
}
