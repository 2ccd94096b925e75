/*
 * Exercises the Retrofit client that RebootClientFactory builds, against a local MockWebServer. It
 * covers form posts, paged list queries, multipart uploads, optional headers and error statuses.
 * Each test queues canned responses, makes a blocking call, and then takes the recorded request to
 * check its line, path, headers or body.
 */
package com.ixrinor.reboot.ws;

import com.ixrinor.reboot.bo.ResponseData;
import com.ixrinor.reboot.bo.realm.Article;
import com.ixrinor.reboot.bo.realm.Comment;
import com.ixrinor.reboot.bo.realm.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RebootClientFactoryTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server and a fresh
     * request queue.
     */
    private final MockWebServer server = new MockWebServer();

    private IRebootClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Sends every request, whatever its absolute URL, to the MockWebServer.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Only the scheme, host and port change; the path and query the client built are kept
            // for the assertions.
            final HttpUrl url = chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        // Uses the same factory as the app, so the converters and the call adapter are the real
        // ones.
        client = RebootClientFactory.create(okHttpClient);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void formPostSendsItsFieldsLeavesNullOnesOutAndParsesTheData() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":3,\"username\":\"ana\",\"email\":\"ana@mail.example\"}}"));
        // toBlocking().first() waits for the first emitted item, which makes the call synchronous.
        final UserData user = client.authenticate("ana", "s3cret").toBlocking().first().data;
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/v2/user/authenticate HTTP/1.1", request.getRequestLine());
        // The fields are sent form-encoded, in the order asserted here.
        assertEquals("login=ana&password=s3cret", request.getBody().readUtf8());
        assertEquals(3, user.id);
        assertEquals("ana@mail.example", user.email);

        server.enqueue(new MockResponse().setBody("{\"data\":{\"id\":8,\"content\":\"Hi\"}}"));
        // The null third argument adds no field, as the body below shows.
        final Comment comment = client.createArticleComment(5, "Hi", null).toBlocking().first().data;
        request = server.takeRequest();
        assertEquals("/api/v2/comment/5", request.getPath());
        assertEquals("content=Hi", request.getBody().readUtf8());
        assertEquals(8, comment.id);
    }

    @Test
    public void getSendsItsPathAndPagedListQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":[{\"id\":9,\"content\":\"Today\"}]}"));
        // Asks for page 2 of 20 with statuses 1 and 2, type 5, no keywords, newest first and user
        // 7; the other nulls add no parameters.
        final List<Article> articles = client.getArticleList(2, 20, Arrays.asList(1, 2), Collections.singletonList(5L), null,
                "DESC", null, null, null, 7L).toBlocking().first().data;
        final HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/api/v2/article/list", url.encodedPath());
        assertEquals("2", url.queryParameter("page[number]"));
        assertEquals("20", url.queryParameter("page[bypage]"));
        // Each list element becomes a repeated bracketed parameter.
        assertEquals(Arrays.asList("1", "2"), url.queryParameterValues("status[]"));
        assertEquals(Collections.singletonList("5"), url.queryParameterValues("type[]"));
        assertEquals("DESC", url.queryParameter("orderby[datePublish]"));
        assertEquals("7", url.queryParameter("user"));
        assertFalse(url.queryParameterNames().contains("keyword[]"));
        assertEquals(9, articles.get(0).id);
        assertEquals("Today", articles.get(0).content);
    }

    @Test
    public void multipartSendsEachGivenImageAsAFileAndVoidIsNotParsed() throws Exception {
        // The body is not JSON, yet the call succeeds, so this response is never parsed.
        server.enqueue(new MockResponse().setBody("not json"));
        final RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), new byte[] { 1, 2, 3 });
        assertNull(client.updateAvatarUser(4, image, null, null).toBlocking().first());
        final RecordedRequest request = server.takeRequest();
        assertEquals("/api/v2/user/4/avatar", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        final String body = request.getBody().readUtf8();
        assertTrue(body.contains("Content-Disposition: form-data; name=\"img_1\"; filename=\"img_1\""));
        // Null images add no part: only img_1 appears in the body.
        assertFalse(body.contains("img_2"));
        assertFalse(body.contains("img_3"));
    }

    @Test
    public void headerIsSentWhenGivenAndLeftOutWhenNull() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        server.enqueue(new MockResponse().setBody("{\"data\":null}"));
        client.moderateArticle("abc", 9, 1).toBlocking().first();
        // Both responses are queued first, since each blocking call needs one before the requests
        // are taken.
        client.moderateArticle(null, 9, 0).toBlocking().first();
        RecordedRequest request = server.takeRequest();
        // Both 9 and 1 go into the path.
        assertEquals("PATCH /api/v2/article/9/moderate/1 HTTP/1.1", request.getRequestLine());
        assertEquals("abc", request.getHeader("X-VDM-Uniqid"));
        request = server.takeRequest();
        // A null header value leaves the header out entirely.
        assertNull(request.getHeader("X-VDM-Uniqid"));
    }

    @Test
    public void errorStatusReachesTheSubscriberAsAnError() {
        // No body is needed; the status alone makes the call fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        try {
            client.getArticle(1).toBlocking().first();
            // fail throws AssertionError, which the catch below does not take, so a normal return
            // fails the test.
            fail();
        } catch (HttpException exception) {
            assertEquals(500, exception.code());
        }
    }
}
