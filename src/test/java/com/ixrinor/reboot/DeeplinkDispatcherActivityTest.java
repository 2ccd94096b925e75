/*
 * Checks which activities DeeplinkDispatcherActivity starts for each kind of link, and with which
 * extras and flags. Each test launches the dispatcher, looks at the screen left on top, and then
 * pops the intents started beneath it. A null from nextStarted proves that nothing more was
 * started. Keyword and type links read their names from Realm, so that test stores the rows first.
 */
package com.ixrinor.reboot;

import android.content.Intent;
import android.net.Uri;

import com.ixrinor.reboot.bo.ArticlesListConfig;
import com.ixrinor.reboot.bo.realm.ConfigType;
import com.ixrinor.reboot.bo.realm.Keyword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkDispatcherActivityTest {

    /**
     * Launches the app as Android does, with the link as data (or none).
     *
     * @return the activity started last, which Android shows on top
     */
    private static Intent open(String link) {
        // A null link imitates a launcher start with no data; any other string is parsed as the
        // URI of a VIEW intent.
        final Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup runs create, start and resume, so every start the dispatcher makes is recorded
        // before it is read.
        Robolectric.buildActivity(DeeplinkDispatcherActivity.class, intent).setup();
        return nextStarted();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> activityClass, Intent intent) {
        // Intents name their target by class name; an intent without a component fails here with a
        // NullPointerException.
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void noLinkOpensMainActivity() {
        assertOpens(MainActivity.class, open(null));
        assertNull(nextStarted());
    }

    @Test
    public void tabLinkBringsMainActivityBackOnItsTab() {
        final Intent main = open("vdm://chat_list");
        assertOpens(MainActivity.class, main);
        // The flags must match exactly: an existing MainActivity is brought to the front and
        // handed the intent, instead of a second copy being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());
        assertEquals(BottomNavigationActivity.Tab.Chat, main.getSerializableExtra("tabToOpenExtra"));
        assertNull(nextStarted());
    }

    @Test
    public void screenLinkOpensItsScreenOverMainActivity() {
        // The number after the host becomes the talk id; getLongExtra's default of 0 would expose
        // a missing extra.
        final Intent chat = open("vdm://chat_list/5");
        assertOpens(ChatDetailActivity.class, chat);
        assertEquals(5L, chat.getLongExtra("talkExtra", 0));
        final Intent main = nextStarted();
        assertOpens(MainActivity.class, main);
        // No flags, so going back from the chat returns to MainActivity.
        assertEquals(0, main.getFlags());
    }

    @Test
    public void listLinksPassTheStoredKeywordOrTypeOrTop() {
        // Keyword and type share id 12, so the dispatcher has to pick the table from the link's
        // host, not from the id.
        final Keyword keyword = new Keyword();
        keyword.id = 12;
        keyword.name = "Love";
        final ConfigType type = new ConfigType();
        type.id = 12;
        type.name = "Stories";
        final Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(keyword);
        realm.copyToRealm(type);
        realm.commitTransaction();
        realm.close();

        final Intent keywordList = open("vdm://keyword/12");
        assertOpens(CategoryActivity.class, keywordList);
        final ArticlesListConfig keywordConfig = (ArticlesListConfig) keywordList.getSerializableExtra("articlesListConfigExtra");
        assertEquals(ArticlesListConfig.ListMode.KEYWORD, keywordConfig.listMode);
        assertEquals(Collections.singletonList(12L), keywordConfig.keywords);
        // The name comes from the stored row, since the link carries only the id.
        assertEquals("Love", keywordConfig.name);

        final ArticlesListConfig typeConfig = (ArticlesListConfig) open("vdm://type/12").getSerializableExtra("articlesListConfigExtra");
        assertEquals(ArticlesListConfig.ListMode.TYPE, typeConfig.listMode);
        assertEquals(Collections.singletonList(12L), typeConfig.types);
        assertEquals("Stories", typeConfig.name);

        final Intent top = open("vdm://top_vdm");
        assertOpens(TopArticlesActivity.class, top);
        assertEquals(ArticlesListConfig.ListMode.TOP, ((ArticlesListConfig) top.getSerializableExtra("articlesListConfigExtra")).listMode);
    }

    @Test
    public void unknownUnhandledOrBadLinkOpensMainActivityAlone() {
        // Covers an unknown host, a known host that is not handled, a non-numeric id, an empty id
        // and an id with no stored keyword.
        for (String link : new String[] { "vdm://nowhere", "vdm://user_friends/5", "vdm://article/abc", "vdm://user_profile/", "vdm://keyword/99" }) {
            final Intent main = open(link);
            assertOpens(MainActivity.class, main);
            // No extras at all, not even a tab, so MainActivity gets no tab to open.
            assertNull(main.getExtras());
            assertNull(nextStarted());
        }
    }
}
