/*
 * Models a device's linkage capabilities as four Long bitmasks: sound alarm, light alarm, message
 * push and linkage track. Each bit in a mask stands for one event type. Per-event getters AND one
 * mask with a fixed bit. The mask-based methods AND a caller's bitmask with a mask, and the
 * aggregate methods OR many getters together. isSupportLinkageCapabilityNotifyList first turns an
 * integer event type into a single bit, then checks that bit against all four masks. The instance
 * is immutable, holds no shared state and needs no call order.
 */
package com.jaltatia.smbcloudsdk.bean

/**
 * Each mask defaults to 0, so a default instance answers false to every query; as a data class,
 * equals and copy work over all four masks.
 */
data class SMBCloudSDKLinkageCapability(
    val soundAlarmCapability: Long = 0,
    val lightAlarmCapability: Long = 0,
    val msgPushCapability: Long = 0,
    val linkageTrackCapability: Long = 0
) {
    /**
     * True when the caller's mask shares at least one set bit with msgPushCapability, so several
     * event bits can be tested at once: mask 0x5 against capability 0x4 gives 0x4 > 0, true. The
     * test is "> 0" on a signed Long, so an overlap lying only in bit 63 is negative and reads as
     * false.
     */
    fun isSupportEventMsgPush(eventTypeBitMask: Long): Boolean {
        return (eventTypeBitMask and msgPushCapability) > 0
    }
    /**
     * Same overlap test, applied to soundAlarmCapability.
     */
    fun isSupportEventSoundAlarm(eventTypeBitMask: Long): Boolean {
        return (eventTypeBitMask and soundAlarmCapability) > 0
    }
    /**
     * Same overlap test, applied to lightAlarmCapability.
     */
    fun isSupportEventLightAlarm(eventTypeBitMask: Long): Boolean {
        return (eventTypeBitMask and lightAlarmCapability) > 0
    }
    /**
     * Same overlap test, applied to linkageTrackCapability; this is the only route to
     * linkage-track bits other than 0x4 and 0x8.
     */
    fun isSupportEventLinkageTrack(eventTypeBitMask: Long): Boolean {
        return (eventTypeBitMask and linkageTrackCapability) > 0
    }
    /**
     * Short-circuits at the first mask that overlaps, checking push, sound, light and then track.
     * For example, mask 0x8 with only linkageTrackCapability = 0x8 reaches the last check and
     * returns true.
     */
    fun isSupportEventNotifyList(eventTypeBitMask: Long): Boolean {
        return isSupportEventMsgPush(eventTypeBitMask) || isSupportEventSoundAlarm(eventTypeBitMask) ||
                isSupportEventLightAlarm(eventTypeBitMask) || isSupportEventLinkageTrack(eventTypeBitMask)
    }

    //MD 1	运动检测
    fun isSupportMdSoundAlarm(): Boolean {
        // The Md getters each test bit 0x1 of one mask.
        return (soundAlarmCapability and 0x1) > 0
    }
    fun isSupportMdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x1) > 0
    }
    fun isSupportMdMsgPush(): Boolean {
        return (msgPushCapability and 0x1) > 0
    }

    //OD 2	遮挡告警
    fun isSupportOdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x2) > 0
    }
    fun isSupportOdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x2) > 0
    }
    fun isSupportOdMsgPush(): Boolean {
        return (msgPushCapability and 0x2) > 0
    }

    //ID 3	红外告警
    fun isSupportIdSoundAlarm(): Boolean {
        // Id tests 0x8 while Lcd below tests 0x4, so bit positions do not follow the numbers in
        // the group comments.
        return (soundAlarmCapability and 0x8) > 0
    }
    fun isSupportIdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x8) > 0
    }
    fun isSupportIdLinkageTrack(): Boolean {
        // Only Id (0x8) and Lcd (0x4) have dedicated linkage-track getters in this class.
        return (linkageTrackCapability and 0x8) > 0
    }
    fun isSupportIdMsgPush(): Boolean {
        return (msgPushCapability and 0x8) > 0
    }

    // LCD	4	人形告警
    fun isSupportLcdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x4) > 0
    }
    fun isSupportLcdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x4) > 0
    }
    fun isSupportLcdLinkageTrack(): Boolean {
        return (linkageTrackCapability and 0x4) > 0
    }
    fun isSupportLcdMsgPush(): Boolean {
        return (msgPushCapability and 0x4) > 0
    }

    // PPD	5	人员出现检测
    fun isSupportPpdSoundAlarm(): Boolean {
        // Ppd uses 0x20000 (bit 17) and Fd below uses 0x10000 (bit 16).
        return (soundAlarmCapability and 0x20000) > 0
    }
    fun isSupportPpdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x20000) > 0
    }
    fun isSupportPpdMsgPush(): Boolean {
        return (msgPushCapability and 0x20000) > 0
    }

    // FD	6	火焰检测
    fun isSupportFdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x10000) > 0
    }
    fun isSupportFdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x10000) > 0
    }
    fun isSupportFdMsgPush(): Boolean {
        return (msgPushCapability and 0x10000) > 0
    }

    // ER	7	电瓶车入梯识别
    fun isSupportErSoundAlarm(): Boolean {
        // Er through Pd use consecutive bits: Er 0x10, Lr 0x20, Wd 0x40, Pg 0x80, Fm 0x100, Pd
        // 0x200.
        return (soundAlarmCapability and 0x10) > 0
    }
    fun isSupportErLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x10) > 0
    }
    fun isSupportErMsgPush(): Boolean {
        return (msgPushCapability and 0x10) > 0
    }

    // LR	8	乱扔垃圾检测
    fun isSupportLrSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x20) > 0
    }
    fun isSupportLrLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x20) > 0
    }
    fun isSupportLrMsgPush(): Boolean {
        return (msgPushCapability and 0x20) > 0
    }

    // WD	9	徘徊检测
    fun isSupportWdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x40) > 0
    }
    fun isSupportWdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x40) > 0
    }
    fun isSupportWdMsgPush(): Boolean {
        return (msgPushCapability and 0x40) > 0
    }

    // PG	10	人员聚集告警
    fun isSupportPgSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x80) > 0
    }
    fun isSupportPgLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x80) > 0
    }
    fun isSupportPgMsgPush(): Boolean {
        return (msgPushCapability and 0x80) > 0
    }

    // FM	11	消防通道占用
    fun isSupportFmSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x100) > 0
    }
    fun isSupportFmLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x100) > 0
    }
    fun isSupportFmMsgPush(): Boolean {
        return (msgPushCapability and 0x100) > 0
    }

    // PD	12	陪护模式
    fun isSupportPdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x200) > 0
    }
    fun isSupportPdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x200) > 0
    }
    fun isSupportPdMsgPush(): Boolean {
        return (msgPushCapability and 0x200) > 0
    }

    // CD	13	看护模式
    fun isSupportCdSoundAlarm(): Boolean {
        // Cd uses 0x40000 (bit 18), one above Ppd's bit.
        return (soundAlarmCapability and 0x40000) > 0
    }
    fun isSupportCdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x40000) > 0
    }
    fun isSupportCdMsgPush(): Boolean {
        return (msgPushCapability and 0x40000) > 0
    }

    // TLT	14	越界跟踪
    fun isSupportTltSoundAlarm(): Boolean {
        // Tlt tests 0x1000, while Tl and Tt below test the lower bits 0x400 and 0x800.
        return (soundAlarmCapability and 0x1000) > 0
    }
    fun isSupportTltLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x1000) > 0
    }
    fun isSupportTltMsgPush(): Boolean {
        return (msgPushCapability and 0x1000) > 0
    }

    // TL	15	禁区上下线告警
    fun isSupportTlSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x400) > 0
    }
    fun isSupportTlLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x400) > 0
    }
    fun isSupportTlMsgPush(): Boolean {
        return (msgPushCapability and 0x400) > 0
    }

    // TT	16	绊线告警
    fun isSupportTtSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x800) > 0
    }
    fun isSupportTtLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x800) > 0
    }
    fun isSupportTtMsgPush(): Boolean {
        return (msgPushCapability and 0x800) > 0
    }

    // AE	17	异响告警
    fun isSupportAeSoundAlarm(): Boolean {
        // Ae tests 0x8000, above Wfd (0x2000) and Sc (0x4000) that follow it.
        return (soundAlarmCapability and 0x8000) > 0
    }
    fun isSupportAeLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x8000) > 0
    }
    fun isSupportAeMsgPush(): Boolean {
        return (msgPushCapability and 0x8000) > 0
    }

    // WFD	18	积水检测
    fun isSupportWfdSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x2000) > 0
    }
    fun isSupportWfdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x2000) > 0
    }
    fun isSupportWfdMsgPush(): Boolean {
        return (msgPushCapability and 0x2000) > 0
    }

    // SC	19	遮盖告警
    fun isSupportScSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x4000) > 0
    }
    fun isSupportScLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x4000) > 0
    }
    fun isSupportScMsgPush(): Boolean {
        return (msgPushCapability and 0x4000) > 0
    }

    // Fc
    fun isSupportFcSoundAlarm(): Boolean {
        // Fc and Fg below use bits 25 and 26 (0x2000000 and 0x4000000).
        return (soundAlarmCapability and 0x2000000) > 0
    }
    fun isSupportFcLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x2000000) > 0
    }
    fun isSupportFcMsgPush(): Boolean {
        return (msgPushCapability and 0x2000000) > 0
    }

    // Fg
    fun isSupportFgSoundAlarm(): Boolean {
        return (soundAlarmCapability and 0x4000000) > 0
    }
    fun isSupportFgLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x4000000) > 0
    }
    fun isSupportFgMsgPush(): Boolean {
        return (msgPushCapability and 0x4000000) > 0
    }

    // CryDet 30	婴儿哭声识别
    fun isSupportCryDetSoundAlarm(): Boolean {
        // 0x40000000 is bit 30 and still fits in an Int, but the literal is typed Long here to
        // match the mask.
        return (soundAlarmCapability and 0x40000000) > 0
    }
    fun isSupportCryDetLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x40000000) > 0
    }
    fun isSupportCryDetMsgPush(): Boolean {
        return (msgPushCapability and 0x40000000) > 0
    }

    // PirDet 32	人体识别
    fun isSupportPirDetSoundAlarm(): Boolean {
        // Bit 34 lies beyond Int range, hence the Long literal.
        return (soundAlarmCapability and 0x400000000L) > 0
    }
    fun isSupportPirDetLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x400000000L) > 0
    }
    fun isSupportPirDetMsgPush(): Boolean {
        return (msgPushCapability and 0x400000000L) > 0
    }

    //Ed 45 情绪识别
    fun isSupportEdSoundAlarm(): Boolean {
        // 0x200000000000 (bit 45) exceeds Int range, so Kotlin types it as Long even without an L
        // suffix.
        return (soundAlarmCapability and 0x200000000000) > 0
    }
    fun isSupportEdLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x200000000000) > 0
    }
    fun isSupportEdMsgPush(): Boolean {
        return (msgPushCapability and 0x200000000000) > 0
    }

    //Fo × FOL 50 翻越围栏检测
    fun isSupportFodSoundAlarm(): Boolean {
        // Fod tests bit 37 (0x2000000000).
        return (soundAlarmCapability and 0x2000000000) > 0
    }
    fun isSupportFodLightAlarm(): Boolean {
        return (lightAlarmCapability and 0x2000000000) > 0
    }
    fun isSupportFodMsgPush(): Boolean {
        return (msgPushCapability and 0x2000000000) > 0
    }

    /**
     * ORs the per-event sound getters and stops at the first true one. The Fc, Fg and Fod getters
     * are not in the chain, so a mask whose only bits are 0x2000000, 0x4000000 or 0x2000000000
     * gives false here.
     */
    fun isSupportSoundAlarmCapability(): Boolean {
        return isSupportMdSoundAlarm() || isSupportIdSoundAlarm() || isSupportLcdSoundAlarm() ||
                isSupportPpdSoundAlarm() || isSupportFdSoundAlarm() || isSupportOdSoundAlarm() ||
                isSupportErSoundAlarm() || isSupportLrSoundAlarm() || isSupportWdSoundAlarm() ||
                isSupportPgSoundAlarm() || isSupportFmSoundAlarm() || isSupportPdSoundAlarm() ||
                isSupportCdSoundAlarm() || isSupportTltSoundAlarm() || isSupportTlSoundAlarm() ||
                isSupportTtSoundAlarm() || isSupportAeSoundAlarm() || isSupportWfdSoundAlarm() ||
                isSupportScSoundAlarm() || isSupportCryDetSoundAlarm() || isSupportPirDetSoundAlarm() ||
                isSupportEdSoundAlarm()
    }
    /**
     * Same chain as the sound version over lightAlarmCapability, with the same getters left out.
     */
    fun isSupportLightAlarmCapability(): Boolean {
        return isSupportMdLightAlarm() || isSupportIdLightAlarm() || isSupportLcdLightAlarm() ||
                isSupportPpdLightAlarm() || isSupportFdLightAlarm() || isSupportOdLightAlarm() ||
                isSupportErLightAlarm() || isSupportLrLightAlarm() || isSupportWdLightAlarm() ||
                isSupportPgLightAlarm() || isSupportFmLightAlarm() || isSupportPdLightAlarm() ||
                isSupportCdLightAlarm() || isSupportTltLightAlarm() || isSupportTlLightAlarm() ||
                isSupportTtLightAlarm() || isSupportAeLightAlarm() || isSupportWfdLightAlarm() ||
                isSupportScLightAlarm() || isSupportCryDetLightAlarm() || isSupportPirDetLightAlarm() ||
                isSupportEdLightAlarm()
    }
    /**
     * Same chain over msgPushCapability. Linkage track has no aggregate of its own.
     */
    fun isSupportMsgPushCapability(): Boolean {
        return isSupportMdMsgPush() || isSupportIdMsgPush() || isSupportLcdMsgPush() ||
                isSupportPpdMsgPush() || isSupportFdMsgPush() || isSupportOdMsgPush() ||
                isSupportErMsgPush() || isSupportLrMsgPush() || isSupportWdMsgPush() ||
                isSupportPgMsgPush() || isSupportFmMsgPush() || isSupportPdMsgPush() ||
                isSupportCdMsgPush() || isSupportTltMsgPush() || isSupportTlMsgPush() ||
                isSupportTtMsgPush() || isSupportAeMsgPush() || isSupportWfdMsgPush() ||
                isSupportScMsgPush() || isSupportCryDetMsgPush() || isSupportPirDetMsgPush() ||
                isSupportEdMsgPush()
    }
    /**
     * Only the sound and light aggregates are consulted. Message push and linkage track do not
     * make this true.
     */
    fun isSupportAlarmCapability(): Boolean {
        return isSupportSoundAlarmCapability() || isSupportLightAlarmCapability()
    }

    /**
     * Maps the event type to its capability bit and checks whether any linkage supports it.
     */
    fun isSupportLinkageCapabilityNotifyList(eventType: Int): Boolean {
        // Each listed event type maps to exactly one bit. Any other value, including 0 and
        // negatives, falls to the else bit 0x1. For example, eventType 3 gives 0x20000, the bit
        // the Ppd getters test, and eventType 1 gives 0x2, the bit the Od getters test.
        val eventBit = when (eventType) {
            1 -> 0x0000000000000002L
            2 -> 0x0000000000000008L
            3 -> 0x0000000000020000L
            4 -> 0x0000000000000004L
            25 -> 0x0000002000000000L
            5 -> 0x0000000000000010L
            6 -> 0x0000000000000020L
            7 -> 0x0000000000000040L
            8 -> 0x0000000000000080L
            9 -> 0x0000000000000100L
            10 -> 0x0000000000000200L
            11 -> 0x0000000000000400L
            12 -> 0x0000000000000800L
            13 -> 0x0000000000001000L
            14 -> 0x0000000000002000L
            15 -> 0x0000000000004000L
            16 -> 0x0000000000008000L
            17 -> 0x0000000000010000L
            18 -> 0x0000000000040000L
            19 -> 0x0000000040000000L
            24 -> 0x0000200000000000L
            else -> {
                0x0000000000000001L
            }
        }
        // The single bit goes through isSupportEventNotifyList, so any of the four masks, linkage
        // track included, can make this true. That is wider than isSupportAlarmCapability.
        return isSupportEventNotifyList(eventBit)
    }

}
