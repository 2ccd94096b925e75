/*
 * Receives keyword and type links, along with an ArticlesListConfig extra.
 */
package com.ixrinor.reboot;

public final class CategoryActivity extends RebootActivity {
}
