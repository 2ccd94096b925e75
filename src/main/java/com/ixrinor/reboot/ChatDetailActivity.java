/*
 * Opened by chat links that carry a talk id in talkExtra.
 */
package com.ixrinor.reboot;

public final class ChatDetailActivity extends RebootActivity {
}
