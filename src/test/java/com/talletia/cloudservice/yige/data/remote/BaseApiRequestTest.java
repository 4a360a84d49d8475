/*
 * Tests parseResponse of BaseApiRequest through an anonymous subclass. An answer that is ok
 * returns its JSON object. An errorCode answer, or one with ok false, throws a ServiceException
 * whose code and message text are then checked. Text that is not JSON throws as well. A last test
 * checks that the BusinessType titles resolve to the app's strings.
 */
package com.talletia.cloudservice.yige.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.error.ServiceException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;

/** How a server answer is read (the envelope every request rests on) and the pinned resource ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseApiRequestTest {
    /**
     * Only parseResponse is exercised, so the request method simply returns null.
     */
    private final BaseApiRequest request = new BaseApiRequest() {
        @Override
        public Observable executeWithArgs(String... args) {
            return null;
        }
    };

    /**
     * Returns the ServiceException that parseResponse throws; an answer that parses without error
     * fails the test. The return after fail is never reached, since fail throws.
     */
    private ServiceException failure(String answer) {
        try {
            request.parseResponse(answer);
        } catch (ServiceException e) {
            return e;
        }
        fail("no error for " + answer);
        return null;
    }

    @Test
    public void okAnswerIsReturned() throws Exception {
        assertEquals("a", request.parseResponse("{\"ok\":true,\"name\":\"a\"}").getString("name"));
    }

    @Test
    public void errorCodesMapToTheAppsCodes() {
        // The pinned mapping is that server code 1 becomes 3, 2 becomes 10002, 3 becomes 10003 and
        // 908 becomes 10004. For 1 and 908, the server's own message is the text shown.
        ServiceException session = failure("{\"errorCode\":1,\"message\":\"login again\"}");
        assertEquals(3, session.getErrorCode());
        assertEquals("login again", session.getMessageText(RuntimeEnvironment.getApplication()));
        assertEquals(10002, failure("{\"errorCode\":2}").getErrorCode());
        assertEquals(10003, failure("{\"errorCode\":3}").getErrorCode());
        ServiceException dialog = failure("{\"errorCode\":908,\"message\":\"reminded already\"}");
        assertEquals(10004, dialog.getErrorCode());
        assertEquals("reminded already", dialog.getMessageText(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void refusalShowsTheServersMessage() {
        // Without an errorCode, ok false gives -1 together with the server's message; with an
        // empty message it gives 5 instead.
        ServiceException refused = failure("{\"ok\":false,\"message\":\"wrong password\"}");
        assertEquals(-1, refused.getErrorCode());
        assertEquals("wrong password", refused.getMessageText(RuntimeEnvironment.getApplication()));
        assertEquals(5, failure("{\"ok\":false,\"message\":\"\"}").getErrorCode());
    }

    @Test
    public void unreadableAnswerIsAParseError() {
        // An answer that is not JSON gives code 4, and its text is the data module's parse_error
        // string.
        ServiceException broken = failure("<html>");
        assertEquals(4, broken.getErrorCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(yige.cloudservice.zte.com.data.R.string.parse_error),
                broken.getMessageText(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void businessTypeTitlesResolveThroughThePinnedIds() {
        // Each title is fetched through the resource id that BusinessType holds, so equality with
        // the app's string shows the id points at that resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.talletia.cloudservice.yige.R.string.approval_leave),
                BusinessType.BUSINESS_LEAVE.getApprovalTitle(RuntimeEnvironment.getApplication()));
        assertEquals(RuntimeEnvironment.getApplication().getString(com.talletia.cloudservice.yige.R.string.apply_cancel_trip),
                BusinessType.BUSINESS_CANCEL_TRIP.getApplyTitle(RuntimeEnvironment.getApplication()));
    }
}
