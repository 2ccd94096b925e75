/*
 * Opened by the top link with a TOP ArticlesListConfig extra.
 */
package com.ixrinor.reboot;

public final class TopArticlesActivity extends RebootActivity {
}
