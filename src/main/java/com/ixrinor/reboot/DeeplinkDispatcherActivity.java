package com.ixrinor.reboot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrinor.reboot.app.RebootActivityAggregate;
import com.ixrinor.reboot.bo.ArticlesListConfig;
import com.ixrinor.reboot.bo.realm.ConfigType;
import com.ixrinor.reboot.bo.realm.Keyword;
import com.ixrinor.reboot.data.query.ConfigTypeQuery;
import com.ixrinor.reboot.data.query.KeywordQuery;
import com.ixrinor.reboot.fragment.UsersFragment;
import com.talvovel.droid4me.LifeCycle;
import com.talvovel.droid4me.support.v7.app.SmartAppCompatActivity;

import io.realm.Realm;

public final class DeeplinkDispatcherActivity extends SmartAppCompatActivity<RebootActivityAggregate> {

    /**
     * Each constant holds the URI prefix that selects it. toString returns that prefix, and both
     * matching and the InternalBrowser payload extraction rely on it.
     */
    public enum DeepLink {

        // LogIn
        InternalBrowser("vdm://internal_browser/"),
        Login("vdm://login"),
        SignUp("vdm://signup"),
        // Home
        Home("vdm://home"),
        // Category
        Article("vdm://article/"),
        Category("vdm://category/"),
        Keyword("vdm://keyword/"),
        Type("vdm://type/"),
        VdmSearch("vdm://vdm_search"),
        TopVdm("vdm://top_vdm"),
        Submission("vdm://submission"),
        Moderation("vdm://moderation"),
        ShowBadge("vdm://show_badge/"),
        SearchUsers("vdm://discover_profile"),
        // Chat
        ChatList("vdm://chat_list"),
        // Profile
        MyAccount("vdm://my_account"),
        MyProfile("vdm://my_profile"),
        ProfileEdition("vdm://profile_edition"),
        MyVisits("vdm://my_visits"),
        MyFollowers("vdm://my_followers"),
        MyFollowedMembers("vdm://my_subscriptions"),
        MyFavorites("vdm://my_favorites"),
        MyBadges("vdm://my_badges"),
        BadgesDetails("vdm://badges_details"),
        MyVdms("vdm://my_vdms"),
        Settings("vdm://settings"),
        Contact("vdm://contact"),
        UserProfile("vdm://user_profile/"),
        UserBadges("vdm://user_badges/"),
        UserVisits("vdm://user_visits/"),
        UserFollowers("vdm://user_followers/"),
        UserFollowedMembers("vdm://user_subscriptions/"),
        UserFavorites("vdm://user_favorites/"),
        UserVdms("vdm://user_vdms/"),
        UserFriends("vdm://user_friends/"),
        // Timeline
        MyTimeline("vdm://my_timeline"),
        FriendTimeline("vdm://friends_timeline"),
        UserTimeline("vdm://user_timeline/"),

        Unknown("");

        public final String deepLink;

        public static DeepLink getDeepLink(final String deeplink) {
            DeepLink result = Unknown;
            if (TextUtils.isEmpty(deeplink) == false) {
                for (DeepLink deepLinkCandidate : DeepLink.values()) {
                    if (deeplink.startsWith(deepLinkCandidate.toString())) {
                        result = deepLinkCandidate;
                        break;
                    }
                }
            }
            return result;
        }

        DeepLink(String deepLink) {
            this.deepLink = deepLink;
        }

        @Override
        public final String toString() {
            return deepLink;
        }
    }

    /**
     * Opened in onRetrieveDisplayObjects and closed in onDestroy; used by the Type, Category and
     * Keyword lookups.
     */
    protected Realm realm;
    /**
     * The target screen chosen from the link; null means the main screen is opened instead.
     */
    private Intent intent;

    @Override
    public void onRetrieveBusinessObjects() throws LifeCycle.BusinessObjectUnavailableException {
        // With no data URI, intent stays null and the main screen opens.
        Uri data = getIntent().getData();
        if (data != null) {
            try {
                intent = buildNewIntent(this, data);
            } catch (NumberFormatException exception) {
                // A link whose id is missing or not a number opens the home screen, as an unknown link does.
            }
        }
    }

    @Override
    public void onRetrieveDisplayObjects() {
        // Each Realm.getDefaultInstance call must be matched by a close, which onDestroy does.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onFulfillDisplayObjects() {
        // No usable link was found, so fall back to the main screen.
        if (intent == null) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            // Starts MainActivity first and the target on top of it, so Back from the target
            // returns to the main screen.
            startActivities(new Intent[]{new Intent(this, MainActivity.class), intent});
        }
        // The dispatcher has no UI of its own, so it leaves the back stack once it has forwarded
        // the link.
        finish();
    }

    @Override
    public void onSynchronizeDisplayObjects() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks portrait on every platform version except Android 8.0 (API 26), where the
        // orientation is left unset.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before the realm was opened.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    private Intent buildNewIntent(Context context, Uri data) {
        Class<? extends android.app.Activity> intentClass = null;
        if (data != null) {
            Bundle bundle = new Bundle();
            DeepLink deepLink = DeepLink.getDeepLink(data.toString());

            switch (deepLink) {
                case InternalBrowser:
                    intentClass = MainActivity.class;
                    bundle.putString("urlToOpenExtra", data.toString().substring(DeepLink.InternalBrowser.toString().length()));
                    break;
                case Login:
                    intentClass = SignInActivity.class;
                    break;
                case SignUp:
                    intentClass = SignUpActivity.class;
                    break;
                case Home:
                    intentClass = MainActivity.class;
                    bundle.putSerializable("tabToOpenExtra", BottomNavigationActivity.Tab.Article);
                    break;
                case Article:
                    intentClass = ArticleDetailActivity.class;
                    bundle.putLong("articleIdExtra", Long.valueOf(data.getLastPathSegment()));
                    bundle.putBoolean("fetchArticleExtra", true);
                    bundle.putBoolean("IS_STARTED_FROM_DEEP_LINK", true);
                    break;
                case Type:
                    intentClass = CategoryActivity.class;
                    // The list config is built from a stored ConfigType. If no row has the id,
                    // intentClass is reset to null, so no Intent is built and the main screen
                    // opens.
                    ConfigType type = ConfigTypeQuery.findFirst(realm, Long.valueOf(data.getLastPathSegment()));
                    if (type == null) {
                        intentClass = null;
                        break;
                    }
                    ArticlesListConfig typeConfig = new ArticlesListConfig(type);
                    bundle.putSerializable("articlesListConfigExtra", typeConfig);
                    break;
                // Category and Keyword links share this branch and are both resolved as Keyword
                // rows.
                case Category:
                case Keyword:
                    intentClass = CategoryActivity.class;
                    Keyword keyword = KeywordQuery.findFirst(realm, Long.valueOf(data.getLastPathSegment()));
                    if (keyword == null) {
                        intentClass = null;
                        break;
                    }
                    ArticlesListConfig keywordConfig = new ArticlesListConfig(keyword);
                    bundle.putSerializable("articlesListConfigExtra", keywordConfig);
                    break;
                case VdmSearch:
                    intentClass = SearchArticlesActivity.class;
                    break;
                case TopVdm:
                    intentClass = TopArticlesActivity.class;
                    // A top-ranked list: TOP mode with every filter null and the numeric fields
                    // zero.
                    ArticlesListConfig topConfig = new ArticlesListConfig(ArticlesListConfig.ListMode.TOP, null, null, null, null, null, 0l, 0);
                    bundle.putSerializable("articlesListConfigExtra", topConfig);
                    break;
                case Submission:
                    intentClass = CreateArticleActivity.class;
                    break;
                case Moderation:
                    intentClass = MainActivity.class;
                    bundle.putSerializable("tabToOpenExtra", BottomNavigationActivity.Tab.Moderate);
                    break;
                case SearchUsers:
                    intentClass = DiscoverUsersActivity.class;
                    break;
                case ShowBadge:
                    intentClass = MainActivity.class;
                    // Opens the main screen with the badge id under "businessObject", plus a flag
                    // asking it to show the badge dialog.
                    bundle.putLong("businessObject", Long.valueOf(data.getLastPathSegment()));
                    bundle.putBoolean("displayBadgeDialogInfo", true);
                    break;
                case ChatList:
                    if (TextUtils.isEmpty(data.getLastPathSegment())) {
                        intentClass = MainActivity.class;
                        bundle.putSerializable("tabToOpenExtra", BottomNavigationActivity.Tab.Chat);
                    } else {
                        intentClass = ChatDetailActivity.class;
                        bundle.putLong("talkExtra", Long.valueOf(data.getLastPathSegment()));
                    }
                    break;
                case MyAccount:
                    intentClass = MainActivity.class;
                    bundle.putSerializable("tabToOpenExtra", BottomNavigationActivity.Tab.Profile);
                    break;
                case MyProfile:
                    intentClass = ProfileDetailActivity.class;
                    break;
                case ProfileEdition:
                    intentClass = ProfileEditActivity.class;
                    break;
                case MyVisits:
                    intentClass = DiscoverUsersActivity.class;
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.VISITS);
                    break;
                case MyFollowers:
                    intentClass = DiscoverUsersActivity.class;
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.FOLLOWERS);
                    break;
                case MyFollowedMembers:
                    intentClass = DiscoverUsersActivity.class;
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.SUBSCRIPTIONS);
                    break;
                case MyBadges:
                    intentClass = BadgesActivity.class;
                    break;
                case BadgesDetails:
                    intentClass = BadgesActivity.class;
                    bundle.putBoolean("allBadgeListMode", true);
                    break;
                case MyFavorites:
                    intentClass = BookmarksActivity.class;
                    break;
                case MyVdms:
                    intentClass = UserArticlesActivity.class;
                    break;
                case Settings:
                    intentClass = ProfileSettingsActivity.class;
                    break;
                case Contact:
                    intentClass = ContactActivity.class;
                    break;
                case UserProfile:
                    intentClass = ProfileDetailActivity.class;
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserBadges:
                    intentClass = BadgesActivity.class;
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserVisits:
                    intentClass = DiscoverUsersActivity.class;
                    // The user* list links reuse the same list modes as the my* links, adding the
                    // user id taken from the link.
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.VISITS);
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserFollowers:
                    intentClass = DiscoverUsersActivity.class;
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.FOLLOWERS);
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserFollowedMembers:
                    intentClass = DiscoverUsersActivity.class;
                    bundle.putSerializable("usersListModeExtra", UsersFragment.ListMode.SUBSCRIPTIONS);
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserFavorites:
                    intentClass = BookmarksActivity.class;
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserVdms:
                    intentClass = UserArticlesActivity.class;
                    bundle.putLong("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                case UserTimeline:
                    intentClass = MyFMLActivity.class;
                    bundle.putSerializable("userIdExtra", Long.valueOf(data.getLastPathSegment()));
                    break;
                // Reached by Unknown and by any constant without a case above; intentClass stays
                // null, so the method returns null.
                default:
                    if (log.isDebugEnabled()) {
                        log.debug("Default case, deeplink not registered.");
                    }
                    break;
            }
            // Extras are attached only when a screen was chosen; otherwise the filled bundle is
            // discarded.
            if (intentClass != null) {
                Intent intent = new Intent(context, intentClass);
                intent.putExtras(bundle);
                return intent;
            }
        }
        return null;
    }
}
