package com.jaltatia.vmsopensdk.bean;

/**
 * Stands in for the VMS open SDK's audio capability bean (absent from the tree): the sampling
 * rates the device's speaker takes.
 */
public class VMSDeviceAudioCapability {
    /** One audio end of the device. */
    public static class AudioInfo {
        public int[] piSamplingRate;
    }

    private AudioInfo speakerInfo;

    public AudioInfo getSpeakerInfo() {
        return speakerInfo;
    }
}
