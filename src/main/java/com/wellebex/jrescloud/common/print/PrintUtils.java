/*
 * Each method returns the record's toNormalStack text unchanged, so the printed form is defined
 * entirely by the record classes; a null record fails with a NullPointerException.
 */
package com.wellebex.jrescloud.common.print;

import com.wellebex.jrescloud.common.log.bizerr.BizerrLogInfo;
import com.wellebex.jrescloud.common.log.bizlog.BizLogInfo;
import com.wellebex.jrescloud.common.log.syserr.SyserrLogInfo;

/**
 * Gives the one-line text of each log record.
 */
public class PrintUtils {

    public static String printSyserrLog(SyserrLogInfo logInfo) {
        return logInfo.toNormalStack();
    }

    public static String printBizerrLog(BizerrLogInfo logInfo) {
        return logInfo.toNormalStack();
    }

    public static String printBizLog(BizLogInfo logInfo) {
        return logInfo.toNormalStack();
    }
}
