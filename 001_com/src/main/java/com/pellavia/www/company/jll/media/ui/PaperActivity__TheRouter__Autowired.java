/*
 * Sets a PaperActivity's channelId from the int value TheRouter's parsers return for key "ID".
 * Every parser in the list is asked in turn, and each non-null answer replaces the previous one.
 * The last non-null answer therefore remains, and with no answers the field is unchanged.
 */
package com.pellavia.www.company.jll.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 注意：请不要修改此文件，它是由 TheRouter 的注解处理器自动创建的。
 * Note: Please do not modify this file, it is automatically
 * created by TheRouter's annotation handler.
 */
@Keep
public class PaperActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by sampleauthor, and APT Version is " + THEROUTER_APT_VERSION + ".";

    public static void autowiredInject(Object thiz) {
        // Objects of other types, and null, are skipped.
        if (thiz instanceof PaperActivity) {
            final PaperActivity compatTarget0 = (PaperActivity) thiz;

            for (AutowiredParser parser : TheRouter.getParserList()) {
                // type: int, key: ID, desc: No desc.
                final Object e0 = parser.parse("int", compatTarget0, new AutowiredItem(
                        "int",
                        "ID",
                        0,
                        "",
                        "com.pellavia.www.company.jll.media.ui.PaperActivity",
                        "channelId",
                        false,
                        "No desc."));
                if (e0 != null) {
                    // The cast fails with ClassCastException if the parser returns something other
                    // than an Integer.
                    compatTarget0.channelId = (Integer) e0;
                }
            }

        }
    }
}
