/*
 * Declares the Retrofit contract for a remote REST API. It covers sign-in and accounts, profiles,
 * profile discovery, articles and their comments, a timeline and wall feed, follows, and a private
 * mailbox. Each method maps one call to an HTTP verb, a path under the absolute END_POINT, and its
 * query, path, form, header or multipart values. Retrofit builds the implementation, and each call
 * returns an RxJava Observable that emits the decoded body, usually wrapped in ResponseData.
 * Nothing here holds state, but ids read from one response are passed into the paths or fields of
 * later calls. Most lists page with page[number] and page[bypage], while the timeline and wall use
 * start and limit.
 */
package com.ixrinor.reboot.ws;

import com.ixrinor.reboot.bo.BookmarkResult;
import com.ixrinor.reboot.bo.FacebookUniqId;
import com.ixrinor.reboot.bo.NumberOfLikes;
import com.ixrinor.reboot.bo.ResponseData;
import com.ixrinor.reboot.bo.realm.Article;
import com.ixrinor.reboot.bo.realm.Author;
import com.ixrinor.reboot.bo.realm.Badge;
import com.ixrinor.reboot.bo.realm.Comment;
import com.ixrinor.reboot.bo.realm.ConfigApp;
import com.ixrinor.reboot.bo.realm.FeedItem;
import com.ixrinor.reboot.bo.realm.Follower;
import com.ixrinor.reboot.bo.realm.Keyword;
import com.ixrinor.reboot.bo.realm.Metrics;
import com.ixrinor.reboot.bo.realm.Post;
import com.ixrinor.reboot.bo.realm.ProfileData;
import com.ixrinor.reboot.bo.realm.Talk;
import com.ixrinor.reboot.bo.realm.UserData;
import com.ixrinor.reboot.bo.realm.UserOptions;
import com.ixrinor.reboot.bo.realm.VoteType;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface IRebootClient {

    /**
     * Every path annotation starts with this absolute URL, so Retrofit uses it as the full address
     * and ignores the base URL given to the builder. As an interface field it is implicitly static
     * and final, which makes each concatenation the compile-time constant that annotation values
     * require.
     */
    public final static String END_POINT = "https://www.api.example/api/v2";

//=========================================== AUTHENTIFICATION =========================================================================================

    //==== Main ===========

    @FormUrlEncoded
    @POST(END_POINT + "/user/authenticate")
    Observable<ResponseData<UserData>> authenticate(@Field("login") String login, @Field("password") String password);

    /**
     * All four values go into the form body, and nothing on the client compares password with
     * confirm_password before sending.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/user")
    Observable<ResponseData<UserData>> createUser(@Field("username") String username, @Field("email") String mail,@Field("password") String password,
                                                  @Field("confirm_password") String confirm_password);

    /**
     * The raw ResponseData type leaves the payload untyped, so a caller can read only the wrapper
     * itself from the result.
     */
    @GET(END_POINT + "/user/logout")
    Observable<ResponseData> logout();

    /**
     * The payload is a plain String rather than the UserData returned by the other sign-in calls.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/user/resetpassword")
    Observable<ResponseData<String>> resetPassword(@Field("email") String email);

    /**
     * The Twitter id is a long while the Facebook id below is a String, but both are sent as a
     * form field named id, together with a name and an email.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/user/connect/twitter")
    Observable<ResponseData<UserData>> twitterConnect( @Field("id") long twitter_id,
                 @Field("name") String twitter_name, @Field("email") String twitter_mail);

    /**
     * Success yields UserData, the same as authenticate and twitterConnect, so a caller can handle
     * all three sign-in routes alike.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/user/connect/facebook")
    Observable<ResponseData<UserData>> facebookConnect( @Field("id") String facebook_id,
                 @Field("name") String facebook_name, @Field("email") String facebook_mail);

    /**
     * Takes no arguments and returns the generated value inside ResponseData as a FacebookUniqId.
     */
    @GET(END_POINT + "/user/uniqid")
    Observable<ResponseData<FacebookUniqId>> generateUniqId();

    //==== Member ===========

    @FormUrlEncoded
    @POST(END_POINT + "/user/like")
    Observable<ResponseData<NumberOfLikes>> incrementLikes(@Field("userid") long user_id, @Field("user_liked") long user_liked);

    /**
     * The member and profile calls share the /user/{userid} prefix and both decode to ProfileData;
     * only the last path segment differs.
     */
    @GET(END_POINT + "/user/{userid}/member")
    Observable<ResponseData<ProfileData>> getUserMember(@Path("userid") long userid);

    @GET(END_POINT + "/user/{userid}/profile")
    Observable<ResponseData<ProfileData>> getUserProfile(@Path("userid") long userid);

    /**
     * Returns the same UserOptions type that editMoreInfosUser returns after an update.
     */
    @GET(END_POINT + "/user/{userid}/options")
    Observable<ResponseData<UserOptions>> getUserOptions(@Path("userid") long userid);

    /**
     * Both paging values are primitive ints, so they are always sent; for example, pageNumber 2
     * with pageByPage 20 asks for page index 2 at twenty authors per page.
     */
    @GET(END_POINT + "/user/{userid}/likes")
    Observable<ResponseData<List<Author>>> getUserLikes(@Path("userid") long userid, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    @GET(END_POINT + "/user/{userid}/visits")
    Observable<ResponseData<List<Author>>> getUserVisits(@Path("userid") long userid, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * Uses the same paging pair as likes and visits, but decodes to Article entries instead of
     * Author.
     */
    @GET(END_POINT + "/user/{userid}/favorites")
    Observable<ResponseData<List<Article>>> getUserFavorites(@Path("userid") long userid, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * Unlike likes, visits and favorites, badges take no paging arguments.
     */
    @GET(END_POINT + "/user/{userid}/badges")
    Observable<ResponseData<List<Badge>>> getUserBadges(@Path("userid") long userid);

    /**
     * Each option is a boxed Integer, so passing null drops that field from the body. The list is
     * sent as one user_content_types_filters[] field per element: [3, 7] becomes
     * user_content_types_filters[]=3&user_content_types_filters[]=7. The boxed userid fills a path
     * segment, and Retrofit throws while building the request if it is null.
     */
    @FormUrlEncoded
    @PUT(END_POINT + "/user/{userid}/moreinfos")
    Observable<ResponseData<UserOptions>> editMoreInfosUser(@Path("userid") Long userid, @Field("optin_vdm") Integer optin_vdm,
        @Field("optin_partners") Integer optin_partners, @Field("nl_weekly") Integer nl_weekly, @Field("al_comment") Integer al_comment,
       @Field("al_message") Integer al_message,@Field("nl_daily") Integer nl_daily, @Field("hide_profile") Integer hide_profile,
   @Field("show_activity") Integer show_activity, @Field("show_receipt") Integer show_receipt, @Field("user_content_types_filters[]") List<Long> user_content_types_filters);


    /**
     * With a Void body type the response is not decoded into an object, so success shows only as
     * the Observable finishing without an error. Null strings are omitted from the form.
     */
    @FormUrlEncoded
    @PUT(END_POINT + "/user/{userid}/profile")
    Observable<Void> editUserProfile(@Path("userid") long userid, @Field("birthday") String birthday, @Field("title") String title,
                                  @Field("city") String city, @Field("relation") String relation, @Field("bio") String bio);
    /**
     * Here the user id is the last path segment, not the one after /user as in the profile and
     * options calls.
     */
    @FormUrlEncoded
    @PUT(END_POINT + "/user/edit/email/{userid}")
    Observable<Void> editUserEmail(@Path("userid") long userid, @Field("email") String email);



    /**
     * Follows the same path layout as the email edit and sends both password fields in the form
     * body.
     */
    @FormUrlEncoded
    @PUT(END_POINT + "/user/edit/password/{userid}")
    Observable<Void> editUserPassword(@Path("userid") long userid, @Field("password") String password, @Field("confirm_password") String confirm_password);

    /**
     * The only variable in the path is the user id; the trailing /all is fixed text and no body is
     * sent.
     */
    @DELETE(END_POINT + "/user/avatar/{userid}/all")
    Observable<Void> deleteAllAvatarUser(@Path("userid") long userid);

    /**
     * Retrofit writes each part name inside name="..." in the Content-Disposition header. The
     * embedded quote therefore closes the name and adds filename="img_1" (or img_2, img_3), so
     * each RequestBody arrives as a file field. A null RequestBody skips its part.
     */
    @Multipart
    @POST(END_POINT + "/user/{userid}/avatar")
    Observable<Void> updateAvatarUser(@Path("userid") long userid, @retrofit2.http.Part("img_1\"; filename=\"img_1") RequestBody file_1,
                         @retrofit2.http.Part("img_2\"; filename=\"img_2") RequestBody file_2,
                             @retrofit2.http.Part("img_3\"; filename=\"img_3") RequestBody file_3);



//=========================================== CONFIGURATION =========================================================================================

    @GET(END_POINT + "/appconfig")
    Observable<ResponseData<ConfigApp>> getAppConfig();


//=========================================== DISCOVER =========================================================================================

    @GET(END_POINT + "/discover")
    Observable<ResponseData<UserData>> discoverProfiles();

    /**
     * The discovery lists from here on return UserData entries and page with the same two
     * always-sent ints.
     */
    @GET(END_POINT + "/discover/lastprofiles")
    Observable<ResponseData<List<UserData>>> discoverLastProfiles(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    @GET(END_POINT + "/discover/lastpictures")
    Observable<ResponseData<List<UserData>>> discoverLastProfilesPicture(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    @GET(END_POINT + "/discover/followed")
    Observable<ResponseData<List<UserData>>> discoverMostFollowed(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * Gender and relation are Strings and are dropped when null, while the paging ints are always
     * present.
     */
    @GET(END_POINT + "/discover/lastbirthdays")
    Observable<ResponseData<List<UserData>>> discoverCurrentBirthday(@Query("gender") String gender,  @Query("relation") String relation,
                                                                     @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    //==== Custom =======

    @GET(END_POINT + "/discover/birthday")
    Observable<ResponseData<List<UserData>>> discoverProfilesBirthday(@Query("gender") String gender,  @Query("relation") String relation,
                                                                      @Query("agemin") int age_min,  @Query("agemax") int age_max,
                                                                      @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * This call shares GET /discover with discoverProfiles and discoverProfilesLocation. The three
     * differ only in the query values they send and in whether they decode the payload as one
     * UserData or a list. The age bounds here are ints, so they are always sent.
     */
    @GET(END_POINT +  "/discover")
    Observable<ResponseData<UserData>> discoverProfilesCustom(@Query("gender") String gender,  @Query("relation") String relation,
                                                              @Query("agemin") int agemin,  @Query("agemax") int agemax);

    /**
     * The Java names are age_min and age_max, but the query keys are still agemin and agemax, as
     * in the custom discovery call.
     */
    @GET(END_POINT + "/discover/favorite")
    Observable<ResponseData<List<UserData>>> discoverProfilesFavorite(@Query("gender") String gender,  @Query("relation") String relation,
                                                                      @Query("agemin") int age_min,  @Query("agemax") int age_max,
                                                                      @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * lat and long are Strings, so the caller formats the coordinates. Unlike the age bounds and
     * paging, each is omitted when null.
     */
    @GET(END_POINT + "/discover")
    Observable<ResponseData<List<UserData>>> discoverProfilesLocation(@Query("lat") String lat,  @Query("long") String longitude,
                                                                      @Query("gender") String gender,  @Query("relation") String relation,
                                                                      @Query("agemin") int age_min,  @Query("agemax") int age_max,
                                                                      @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);


//=========================================== ARTICLE =========================================================================================

    //==== Main =========

    @GET(END_POINT + "/article/list")
    Observable<ResponseData<List<Article>>> getArticleList(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage,
                 @Query("status[]") List<Integer> statuses,   @Query("type[]") List<Long> types,  @Query("keyword[]") List<Long> keywords,
                   @Query("orderby[datePublish]") String orderByDate,  @Query("orderby[RAND()]") String orderByRand,  @Query("created_after") String createdAfter,  @Query("expr") String voteType,@Query("user") Long userId);

    @GET(END_POINT + "/article/{articleid}")
    Observable<ResponseData<Article>> getArticle(@Path("articleid") long articleid);

    /**
     * Badges sit under their own /badge path rather than under /user or /article.
     */
    @GET(END_POINT +  "/badge/{badgeid}")
    Observable<ResponseData<Badge>> getBadge(@Path("badgeid") long badgeid);

    @GET(END_POINT +  "/badge/list")
    Observable<ResponseData<List<Badge>>> getBadgeList();

    @GET(END_POINT + "/article/votetype/list")
    Observable<ResponseData<List<VoteType>>> getVoteList();

    @GET(END_POINT + "/keyword")
    Observable<ResponseData<List<Keyword>>> getKeywords();

    /**
     * period is a free String placed in the path, so the caller must supply a value the server
     * accepts; Retrofit URL-encodes it.
     */
    @GET(END_POINT + "/article/top/{period}")
    Observable<ResponseData<List<Article>>> getTopArticles(@Path("period") String period,  @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    @Multipart
    @POST(END_POINT + "/article")
    Observable<ResponseData<Article>> createArticle(@Part("content") String content, @Part("status") int status, @Part("author") String author,
              @Part("user") Long user, @Part("type") int type, @Part List<MultipartBody.Part> file);

    /**
     * Both ids are path segments and no body is sent.
     */
    @PATCH(END_POINT + "/article/{articleid}/smile/{smiley}")
    Observable<ResponseData<String>> smileArticle(@Path("articleid") long article_id, @Path("smiley") long smiley);

    /**
     * This hits /vote with no vote id, while voteShameArticle appends a vote id to the same path;
     * both decode the payload as Metrics.
     */
    @PATCH(END_POINT + "/article/{articleid}/vote")
    Observable<ResponseData<Metrics>> voteAgreeArticle(@Path("articleid") long article_id);

    @PATCH(END_POINT + "/article/{articleid}/vote/{vote}")
    Observable<ResponseData<Metrics>> voteShameArticle(@Path("articleid") long article_id, @Path("vote") long vote);

    /**
     * A PATCH with no body; the payload is a BookmarkResult.
     */
    @PATCH(END_POINT + "/article/{articleid}/bookmark")
    Observable<ResponseData<BookmarkResult>> bookmarkArticle(@Path("articleid") long  article_id);

    /**
     * The wrapper is decoded, but its payload type is Void, so only ResponseData's own fields
     * carry information.
     */
    @PATCH(END_POINT +"/article/{article}/report")
    Observable<ResponseData<Void>> reportArticle(@Path("article") long article);

    /**
     * The uniqid travels as the X-VDM-Uniqid request header, not in the path or body, and a null
     * value leaves the header out. The decision is an int in the path.
     */
    @PATCH(END_POINT +"/article/{articleid}/moderate/{decision}")
    Observable<ResponseData<Void>> moderateArticle(@Header("X-VDM-Uniqid") String uniqid,  @Path("articleid") long  article_id, @Path("decision") int decision);


    //=========================================== COMMENT =========================================================================================

    @GET(END_POINT + "/article/{articleid}/comments")
    Observable<ResponseData<List<Comment>>> getArticleComments(@Path("articleid") long articleid,  @Query("replies") boolean replies,
                 @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage, @Query("orderby[thumbup]") String orderby, @Query("status") Integer status);

    /**
     * The article id goes in the path. parent is a boxed Long, so the comment is sent without a
     * parent field when it is null.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/comment/{articleid}")
    Observable<ResponseData<Comment>> createArticleComment(@Path("articleid") long article_id, @Field("content") String content, @Field("parent") Long parent);

    /**
     * The path uses the comment id instead of the article id, but the form fields match creation,
     * including the optional parent.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/comment/{commentid}/edit")
    Observable<ResponseData<Comment>> editArticleComment(@Path("commentid") long comment_id, @Field("content") String content, @Field("parent") Long parent);

    /**
     * Article comments are deleted by an id in the path, unlike deleteComment, which removes
     * timeline comments by an id query value.
     */
    @DELETE(END_POINT + "/comment/{commentid}")
    Observable<ResponseData<Boolean>> deleteArticleComment(@Path("commentid") long commentid);

    /**
     * The thumb-down, thumb-up and report calls are bodiless PATCHes on the comment id, and each
     * decodes the payload as a Comment.
     */
    @PATCH(END_POINT + "/comment/{commentid}/down")
    Observable<ResponseData<Comment>> addCommentThumbDown(@Path("commentid") long commentid);

    @PATCH(END_POINT + "/comment/{commentid}/up")
    Observable<ResponseData<Comment>> addCommentThumUp(@Path("commentid") long commentid);

    /**
     * Reporting a comment returns a Comment payload, while reportArticle's payload is Void.
     */
    @PATCH(END_POINT + "/comment/{commentid}/report")
    Observable<ResponseData<Comment>> addCommentAbuseReport(@Path("commentid") long commentid);


//=========================================== Timeline =========================================================================================


    @GET(END_POINT + "/feed/timeline")
    Observable<ResponseData<List<FeedItem>>> getTimeline(@Query("start") int start, @Query("limit") int limit);

    /**
     * Likers come back as UserData and page like the other lists; identifier is a long path
     * segment.
     */
    @GET(END_POINT + "/feed/likers/{identifier}")
    Observable<ResponseData<List<UserData>>> getMessageLikers(@Path("identifier") long identifier,  @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * The activity id goes in the form body, not the path, and the payload is a FeedItem.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/feed/timeline/like")
    Observable<ResponseData<FeedItem>> likeTimelinePost(@Field("activity") long activity);

    /**
     * The reported id is in the path and the reason is in the form body.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/feed/timeline/report/{id}")
    Observable<ResponseData<Boolean>> reportTimelinePost(@Path("id") long postid, @Field("reason") String reason);

    /**
     * The timeline comment id is sent as an id query value because this DELETE carries no body.
     */
    @DELETE(END_POINT + "/feed/timeline/comment")
    Observable<ResponseData<Boolean>> deleteComment(@Query("id") long comment_id);

    @FormUrlEncoded
    @POST(END_POINT + "/feed/timeline/comment/report/{id}")
    Observable<ResponseData<Boolean>> reportTimelinePostComment(@Path("id") long comment_id, @Field("reason") String reason);

    /**
     * This uses the same activity field as likeTimelinePost, adds the message text, and also
     * returns a FeedItem.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/feed/timeline/comment")
    Observable<ResponseData<FeedItem>> commentTimelinePost(@Field("activity") long activity, @Field("message") String message);

//=========================================== My Wall =========================================================================================

    @GET(END_POINT + "/feed/mywall/{userId}")
    Observable<ResponseData<List<FeedItem>>> getMyWall(@Path("userId") long user_id, @Query("start") int start, @Query("limit") int limit);

    /**
     * Following takes a username, while unfollowUser takes a numeric friend id, so a caller needs
     * both identifiers for the same person.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/feed/invitation")
    Observable<ResponseData<Follower>> followUser(@Field("username") String username);

    /**
     * The payload is UserData, not the Follower type returned by followUser.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/feed/invitation/reject")
    Observable<ResponseData<UserData>> unfollowUser(@Field("friend") long id);

    /**
     * The message is a named part, and each element of the list is added as its own part; an empty
     * or null list sends the message alone.
     */
    @Multipart
    @POST(END_POINT +"/feed/mywall/message")
    Observable<ResponseData<FeedItem>> postOnMyWall(@Part("message") String message, @Part List<MultipartBody.Part> file);

    /**
     * This shares the /feed/mywall/message path with postOnMyWall but uses DELETE, with the post
     * id as a query value.
     */
    @DELETE(END_POINT + "/feed/mywall/message")
    Observable<ResponseData<Boolean>> deleteTimelinePost(@Query("id") long postid);




//=========================================== USERS =========================================================================================

    @GET(END_POINT + "/user/")
    Observable<ResponseData<List<Author>>> getUsers(@Query("term") String term,  @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);


    /**
     * Followers and subscriptions use the same paging and the same Follower type.
     */
    @GET(END_POINT +  "/feed/followers/{userid}")
    Observable<ResponseData<List<Follower>>> getUserFollowers(@Path("userid") long user_id, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * Same paging and Follower type as the followers call, but under /feed/friend.
     */
    @GET(END_POINT +  "/feed/friend/{userid}")
    Observable<ResponseData<List<Follower>>> getUserSubscriptions(@Path("userid") long user_id, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);


//=========================================== MAIL =========================================================================================

    @GET(END_POINT +  "/mailbox")
    Observable<ResponseData<List<Talk>>> getMail(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    @GET(END_POINT +  "/mailbox/starred")
    Observable<ResponseData<List<Talk>>> getMailStarred(@Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * The raw ResponseData leaves the payload untyped; destId is the only argument.
     */
    @DELETE(END_POINT +  "/mailbox/{destId}")
    Observable<ResponseData> deleteTalks(@Path("destId") long destId);

    /**
     * The unread total is decoded as a Long payload.
     */
    @GET(END_POINT +  "/mailbox/unread/total")
    Observable<ResponseData<Long>> getUnreadCount();


    /**
     * The same path serves three calls: this form POST sends text, postPictures sends an image by
     * multipart, and getPosts reads the conversation. All three decode the payload as a list of
     * Post.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/mailbox/{uniqueId}")
    Observable<ResponseData<List<Post>>> postMessage(@Path("uniqueId") long uniqueId, @Field("message") String message);

    /**
     * The same quote sequence in the part name gives the single RequestBody a pictures[] field
     * name with filename img_1, so each call sends exactly one picture.
     */
    @Multipart
    @POST(END_POINT +  "/mailbox/{uniqueId}")
    Observable<ResponseData<List<Post>>> postPictures(@Path("uniqueId") long uniqueId, @retrofit2.http.Part("pictures[]\"; filename=\"img_1") RequestBody file);

    /**
     * Block and unblock are bodiless PATCHes whose Void body type means success is seen only as
     * completion without an error.
     */
    @PATCH(END_POINT +  "/mailbox/contact/{uniqueId}/block")
    Observable<Void> patchBlockContact(@Path("uniqueId") long uniqueId);

    @PATCH(END_POINT +  "/mailbox/contact/{uniqueId}/unblock")
    Observable<Void> patchUnBlockContact(@Path("uniqueId") long uniqueId);

    /**
     * The star state is passed as an int path segment, and the payload is a Boolean.
     */
    @PATCH(END_POINT +  "/mailbox/{uniqueId}/togglestar/{value}")
    Observable<ResponseData<Boolean>> patchToggleStar(@Path("uniqueId") long uniqueId, @Path("value") int value);

    /**
     * The contact id is in the path and the reason is in the form body.
     */
    @FormUrlEncoded
    @POST(END_POINT +  "/mailbox/contact/{uniqueId}/report")
    Observable<ResponseData<Boolean>> postReportContact(@Path("uniqueId") long uniqueId, @Field("reason") String reason);

    @GET(END_POINT + "/mailbox/{uniqueId}")
    Observable<ResponseData<List<Post>>> getPosts(@Path("uniqueId") long uniqueId, @Query("page[number]") int pageNumber, @Query("page[bypage]") int pageByPage);

    /**
     * All four Strings go in the form body and are omitted when null; the raw ResponseData leaves
     * the payload untyped.
     */
    @FormUrlEncoded
    @POST(END_POINT + "/support")
    Observable<ResponseData> sendSupport(@Field("name") String name, @Field("email") String email,
                                                 @Field("subject") String subject, @Field("message") String message);

}
