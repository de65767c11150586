package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.vibrator.bean.VibrateBean;

import java.util.List;

/**
 * Success pairs the file's sample frequency with the read list; failure carries a message.
 */
public interface ReadFileListener {
    public void readFileSuccess(int frequency,List<VibrateBean> vibrateBeans);

    public void readFileFailed(String failed);
}
