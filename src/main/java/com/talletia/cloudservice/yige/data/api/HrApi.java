/*
 * Builds JSON request bodies for a portal's user, attendance, approval, chat-group, bonus, kpi and
 * salary endpoints, and wraps each body in an RxJava Observable that maps it through a Func1
 * chosen for the endpoint url. Most endpoint methods put the value of DaoManager's
 * getCurrentUserName under "token", add their own fields, and return
 * Observable.just(body).map(mapper), so the body is built when the method is called while the
 * mapper runs only on subscription. init must run first: it creates the shared OkHttpClient with a
 * cookie store, timeouts, a header interceptor and a disk cache, and sets up LocalStore. fetch
 * uses that client directly for GET downloads that report progress, rewriting urls through
 * resolveUrl, which moves urls written against DEFAULT_BASE_URL onto the base given to setBaseUrl.
 */
package com.talletia.cloudservice.yige.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.util.LocalStore;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Every member is static, so one client, one store and one base url are shared by the whole
 * process.
 */
public class HrApi {

    /**
     * Stays null until init runs; each init call replaces it with a new LocalStore.
     */
    static LocalStore localStore;
    /**
     * Created only by the first init call and reused afterwards. fetch and cloneWithInterceptor
     * dereference it, so calling them before init throws NullPointerException.
     */
    static OkHttpClient httpClient;

    /** The server every endpoint below names; setBaseUrl points the requests at another one. */
    static final String DEFAULT_BASE_URL = "https://portal.example/";
    /**
     * volatile so a base written by setBaseUrl on one thread is seen by other threads that later
     * call resolveUrl. Until setBaseUrl runs it equals DEFAULT_BASE_URL, which makes resolveUrl
     * return its input unchanged.
     */
    private static volatile String baseUrl = DEFAULT_BASE_URL;

    /**
     * Sends every request that names DEFAULT_BASE_URL to the given server instead, e.g.
     * "http://127.0.0.1:8080/". Call it before the requests are made.
     */
    public static void setBaseUrl(String url) {
        // Adds a trailing slash when missing so the join in resolveUrl keeps host and path apart:
        // a base written as B becomes B/, and the path that followed DEFAULT_BASE_URL is appended
        // after it. A null url throws NullPointerException here.
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /** The url with DEFAULT_BASE_URL replaced by the configured base; other urls stay as they are. */
    static String resolveUrl(String url) {
        // Worked example: with the base set to B/, the url DEFAULT_BASE_URL + "app/kpi/findPage"
        // loses the whole constant, slash included, and becomes B/app/kpi/findPage. A null url, or
        // one that does not begin with exactly that prefix, including a different case or scheme,
        // comes back unchanged.
        return url != null && url.startsWith(DEFAULT_BASE_URL)
                ? baseUrl + url.substring(DEFAULT_BASE_URL.length()) : url;
    }

    /**
     * Parsed once when the class loads; the utf-8 charset parameter travels with any body built
     * with this type.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Type for raw byte bodies, with no charset parameter.
     */
    public static final MediaType octetStreamMediaType = MediaType.parse("application/octet-stream");

    /**
     * Returns a copy of the given client with a ProgressInterceptor for the listener, so progress
     * reporting is attached to calls made through the copy rather than through the client passed
     * in.
     */
    public static OkHttpClient cloneWithInterceptor(OkHttpClient httpClient, ApiResponse.ProgressListener listener) {
        OkHttpClient clone = httpClient.clone();
        // The interceptor is added to the copy's network interceptor list, which is the client
        // fetch then uses for newCall.
        clone.networkInterceptors().add(new ProgressInterceptor(listener));
        return clone;
    }

    /**
     * Sets up the shared client and the local store; it has to run before fetch,
     * cloneWithInterceptor or anything that reads localStore.
     */
    public static void init(Context context) {
        // Only the first call creates the client and its cookie handler, so cookies held by the
        // PersistentCookieStore live on across later init calls; the settings below are applied
        // again on every call.
        if (httpClient == null) {
            httpClient = new OkHttpClient();

            // CookiePolicy.ACCEPT_ALL stores cookies from any server, and the CookieManager offers
            // them back on later requests made with this client.
            httpClient.setCookieHandler(new CookieManager(new PersistentCookieStore(context), CookiePolicy.ACCEPT_ALL));
        }

        // Setup HttpClient
        httpClient.setConnectTimeout(10, TimeUnit.SECONDS);
        // Timeouts are 10 seconds to connect, 10 to write and 30 to read; a call that runs past
        // one fails with an IOException, which fetch reports as ServiceException(1, ...).
        httpClient.setWriteTimeout(10, TimeUnit.SECONDS);
        httpClient.setReadTimeout(30, TimeUnit.SECONDS);
        // Each init call appends one more HeaderInterceptor to the shared list, so a second call
        // leaves two of them in the chain for every request.
        httpClient.networkInterceptors().add(new HeaderInterceptor());

        // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache in the app's cache directory;
        // a new Cache object is set on every init call.
        Cache cache = new Cache(context.getCacheDir(), 10 * 1024 * 1024);
        httpClient.setCache(cache);

        // Runs last, so localStore is built only after the client setup above has completed
        // without throwing.
        initStorage(context);
    }

    /**
     * Replaces localStore with a new instance on every call; the previous reference is dropped.
     */
    private static void initStorage(Context context) {
        localStore = new LocalStore(context);
    }


    /**
     * Performs a blocking download of strUrl through a per-call copy of the client that reports
     * progress to listener. Because execute() blocks, callers on Android must not invoke it on the
     * main thread.
     */
    public static ApiResponse fetch(String strUrl, ApiResponse.ProgressListener listener) {
        try {
            // The url first goes through resolveUrl, so an address on DEFAULT_BASE_URL follows
            // setBaseUrl; Request.Builder uses GET when no method is set.
            Request request = new Request.Builder()
                    .url(resolveUrl(strUrl))
                    .build();
            // execute() returns once the response headers have arrived; the body is read later by
            // whoever consumes the ApiResponse.
            Response response = cloneWithInterceptor(httpClient, listener).newCall(request).execute();

            // isSuccessful covers codes 200 to 299; any other status, e.g. 404, becomes
            // ServiceException(1, "404"), carrying only the status code as text.
            if (!response.isSuccessful()) {
                throw new ServiceException(1, String.valueOf(response.code()));
            }

            // The open response body and the same listener are handed to ApiResponse; fetch itself
            // does not close the body.
            return new ApiResponse(response.body(), listener);
        } catch (IOException e) {
            e.printStackTrace();
            // Connection, timeout and read failures end up as ServiceException(1, simple class
            // name), e.g. "SocketTimeoutException", after the stack trace is printed; the message
            // and cause of the IOException are not carried over.
            throw new ServiceException(1, e.getClass().getSimpleName());
        }
    }


    /**
     * Copies five string entries from params into multipart form fields and returns the same
     * builder, so calls can be chained.
     */
    static MultipartFormBuilder addOssFormFields(MultipartFormBuilder builder, JSONObject params, String
            ossFileName) {
        try {
            // All five getString reads happen before any addField, so a missing key throws before
            // the builder is touched, and the caller gets ServiceException(4) with the builder
            // unchanged.
            String accessid = params.getString("accessKeyId");
            String callback = params.getString("callback");
            // The object key is the server-given prefix joined directly to ossFileName, e.g.
            // prefix "uploads/" and file "a.png" give "uploads/a.png"; no separator is inserted,
            // so any needed slash must already end the prefix.
            String key = params.getString("key") + ossFileName;
            String policy = params.getString("policy");
            String signature = params.getString("signature");

            builder.addField("key", key);
            builder.addField("policy", policy);
            // The field name differs from the params key: the value read from "accessKeyId" is
            // sent as "OSSAccessKeyId".
            builder.addField("OSSAccessKeyId", accessid);
            // success_action_status is fixed at "200" rather than read from params.
            builder.addField("success_action_status", "200");
            builder.addField("callback", callback);
            builder.addField("signature", signature);
        } catch (Exception e) {
            // Any exception in the block, including one raised by the builder, is replaced by
            // ServiceException(4), and the original exception is not attached.
            throw new ServiceException(4);
        }

        return builder;
    }

    /**
     * Argument order changes here: the path, host, config given to this method become
     * FormMapper(config, path, host).
     */
    public static Func1<JSONObject, String> createHostMapper(String path, String host, String config) {
        return new FormMapper(config, path, host);
    }

    /**
     * ids may be null; the submit methods below pass null when their id argument is empty.
     */
    public static Func1<JSONObject, String> createIdsMapper(String[] ids, String url) {
        return new IdsMapper(ids, url);
    }

    /**
     * Used by most endpoint methods below; the returned function receives the JSON body the caller
     * built.
     */
    public static Func1<JSONObject, String> createRequestMapper(String url) {
        return new UrlMapper(url);
    }

    ///////////////////////////////////////////////////////////////////////////
    // User
    ///////////////////////////////////////////////////////////////////////////
    public static Observable<String> login(final String telephone, String validCode, String newCompanyCode, String userId) {

        // Login sends no token: the telephone goes under "userId" and validCode under "password".
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId", telephone);
            jsonObject.put("password", validCode);
            // companyCode and selectUser are added only for non-empty values; TextUtils.isEmpty
            // treats null as empty, so both null and "" leave the key out.
            if (!TextUtils.isEmpty(newCompanyCode)) {
                jsonObject.put("companyCode", newCompanyCode);
            }
            if (!TextUtils.isEmpty(userId)) {
                jsonObject.put("selectUser", userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Observable.just captures the body as it is now; the mapper runs only when the Observable
        // is subscribed, and runs again for each new subscription with the same body.
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/init/app/login"));
    }

    //sendSms
    public static Observable<String> sendSms(String mobileNo, String type, String smsType) {
        JSONObject jsonObject = new JSONObject();

        try {
            // smsType is sent only when it is neither null nor empty.
            if (smsType != null && !TextUtils.isEmpty(smsType)) {
                jsonObject.put("smsType", smsType);
            }
            jsonObject.put("mobileNo", mobileNo);
            jsonObject.put("type", type);

            // Only the "salary" type adds the token. A null type throws NullPointerException at
            // equals, the catch prints it, and the body goes out without a token.
            if (type.equals("salary")) {
                jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/init/app/sendSms"));
    }

    //register
    public static Observable<String> register(final String phoneNumber, final String smsCode, final String pwd) {
        // Register also runs without a token; smsCode travels under "verifcatCode", the same key
        // modifyPassword and setSalaryPassword use for their codes.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobileNo", phoneNumber);
            jsonObject.put("password", pwd);
            jsonObject.put("verifcatCode", smsCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/init/app/goRegister"));
    }

    //validatePassword
    public static Observable<String> validatePassword(String pwd) {
        // The token is read from DaoManager when this method is called, not when the Observable is
        // subscribed, so a user change in between is not picked up; the same holds for every
        // method here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("oldPwd", pwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/perInfo/validPassword"));
    }

    //updatePassword
    public static Observable<String> updatePassword(String oldPwd, String newPwd) {
        // Both passwords are sent with the token; nothing here compares or checks them.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("oldPwd", oldPwd);
            jsonObject.put("newPwd", newPwd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/perInfo/updatePassword"));
    }

    //savePerInfo
    public static Observable<String> savePerInfo(String userName, String userId, String telephone, String depId) {
        // Keys differ from parameter names: userId goes under "perCode", telephone under
        // "mobileNo" and depId under "orgId". Android's JSONObject.put removes a key when given a
        // null value, so a null argument leaves that field out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("userName", userName);
            jsonObject.put("perCode", userId);
            jsonObject.put("mobileNo", telephone);
            jsonObject.put("orgId", depId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/org/savePerInfo"));
    }

    //modifyPassword
    public static Observable<String> modifyPassword(String pwd, String verifCode, String phone) {
        // Works without a token, keyed by phone number and SMS code, whereas updatePassword needs
        // the token and the old password.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobileNo", phone);
            jsonObject.put("password", pwd);
            jsonObject.put("verifcatCode", verifCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/init/app/modifyPassword"));
    }
    ///////////////////////////////////////////////////////////////////////////
    // Data
    ///////////////////////////////////////////////////////////////////////////

    //findApprovalDetail
    public static Observable<String> getApprovalDetail(String bizId, String id, int type) {
        // type is sent as a JSON number here, while auditApproval parses its type from a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("bizId", bizId);
            jsonObject.put("id", id);
            jsonObject.put("type", type);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/approval/approvalDetail"));
    }

    //audit
    public static Observable<String> auditApproval(String type, String remark, String ids, String names) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("remark", remark);
            jsonObject.put("ids", ids);
            // Integer.parseInt turns e.g. "1" into 1. A null or non-numeric type throws
            // NumberFormatException, which the catch swallows, so the body goes out with token,
            // remark and ids but without type and names.
            jsonObject.put("type", Integer.parseInt(type));
            jsonObject.put("names", names);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/approval/audit"));
    }

    //getFile
    public static Observable<String> fetchFile(String type, String fileId) {
        String strUrl;
        // The url is the DEFAULT_BASE_URL text followed by type, so type is a path relative to
        // that base; it is not encoded or checked.
        strUrl = "https://portal.example/" + type;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("FILE_KEY", fileId);

        } catch (Exception e) {
            e.printStackTrace();
            // Unlike most methods here, a failure replaces the body with an empty object, so the
            // request carries neither token nor FILE_KEY rather than a partial body.
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper(strUrl));
    }

    //fetchUrl
    public static Observable<String> fetchPath(String type, String newVersion) {
        String strUrl;
        // Builds its url the same way as fetchFile, from the base text plus type.
        strUrl = "https://portal.example/" + type;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // The version is fixed at "3.3"; newVersion is sent under "bizType", and only when
            // non-empty.
            jsonObject.put("version", "3.3");
            if (!TextUtils.isEmpty(newVersion)) {
                jsonObject.put("bizType", newVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the body is reset to empty, dropping the token and version already put.
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper(strUrl));
    }

    // Posts to a host named in the "host" field of the given config
    public static Observable<String> requestWithHost(String path, String hostConfig, String json) {
        // host starts empty and stays empty when hostConfig cannot be parsed or lacks a "host"
        // entry; that empty host is still passed to the mapper.
        String host = "";
        JSONObject jsonObject;
        try {
            // An empty or null json gives an empty body; otherwise the string has to parse as a
            // JSON object.
            if (TextUtils.isEmpty(json)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(json);
            }
            // Order matters: json is parsed first, then hostConfig, then the token is added. A
            // failure at any step lands in the catch, which also throws away the parsed json; e.g.
            // a valid json with hostConfig "{}" ends as an empty body and an empty host.
            host = new JSONObject(hostConfig).getString("host");
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            jsonObject = new JSONObject();
            e.printStackTrace();
        }
        // The mapper gets the raw hostConfig string as well as the host extracted from it.
        return Observable.just(jsonObject).map(createHostMapper(path, host, hostConfig));
    }

    //findRongCloudToken
    public static Observable<String> getRongCloudToken() {
        // The body is just the token; on failure it stays as it was when the exception occurred.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/getToken"));
    }

    //findContactBooks
    public static Observable<String> getContactBooks() {
        // Same token-only body as getRongCloudToken, sent to the contact book endpoint.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/employee/contactBooks"));
    }

    //saveCompany
    public static Observable<String> saveCompany(String orgName, String userName) {
        // No token here: orgName and userName make up the whole body, and a failure resets it to
        // empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orgName", orgName);
            jsonObject.put("userName", userName);
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/home/saveCompany"));
    }

    //findCompanyList
    public static Observable<String> getCompanyList() {
        // Token-only request; the company list is tied to whatever identity the token carries.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/home/findCompanyList"));
    }

    //switchCompany
    public static Observable<String> switchCompany(String newCompanyCode) {
        // newCompanyCode goes under "companyCode", the same key login uses when a company is
        // chosen at sign-in.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("companyCode", newCompanyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/logined/switchCompany"));
    }

    //deleteOfficeWiFi
    public static Observable<String> deleteOfficeWiFi(String Id) {
        // The id goes under "attendanceSignConfigId"; a failure resets the body to empty, so the
        // request then carries no id at all.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("attendanceSignConfigId", Id);
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/deleteOfficeWiFi"));
    }

    //officeWiFiListPage
    public static Observable<String> getOfficeWiFiPage() {
        // Token-only body, reset to empty on failure like the other attendance list requests.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/officeWiFiListPage"));
    }

    //saveOfficeWiFi
    public static Observable<String> saveOfficeWiFi(String addressName, String mac) {
        // addressName and mac are passed through as given; no format check is made on mac here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("addressName", addressName);
            jsonObject.put("mac", mac);
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/saveOfficeWiFi"));
    }

    //findSignConfigs
    public static Observable<String> getSignConfigs() {
        // Token-only body; failure resets it to empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/findSignConfs"));
    }

    //findSignRecord
    public static Observable<String> getSignRecords(String date) {
        // date is sent as the caller formats it under "attendanceDate"; no parsing happens here.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("attendanceDate", date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/findSignRecord"));
    }

    //getAddressSignPage
    public static Observable<String> getAddressSignPage() {
        // Token-only body; failure resets it to empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/addressSignListPage"));
    }

    //findMonthlyAttendanceReport
    public static Observable<String> getMonthlyAttendanceReport(String year, String month) {
        // year and month are sent as JSON strings, not numbers, under "attendanceYear" and
        // "attendanceMonth".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("attendanceYear", year);
            jsonObject.put("attendanceMonth", month);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/findAttendanceMonthRpt"));
    }

    //invite
    public static Observable<String> inviteGroupMember(String id) {
        // The id argument is sent under "mobileNo".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("mobileNo", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/invite"));
    }

    //findRongCloudGroupInfo
    public static Observable<String> queryGroup(String groupId) {
        // Sends the token and the group id for a single group lookup.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/queryGroup"));
    }

    //refreshRongCloudGroup
    public static Observable<String> refreshGroup(String groupId, String groupName) {
        // groupName is sent together with groupId; the response is whatever the mapper returns.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/refreshGroup"));
    }

    //deleteRongCloudGroupMember
    public static Observable<String> kickGroup(String groupId, String userIds, String userNames) {
        // userIds and userNames are each a single string, so any joining of several users into
        // them is left to the caller.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("groupId", groupId);
            jsonObject.put("userIds", userIds);
            jsonObject.put("userNames", userNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/kickGroup"));
    }

    //joinRongCloudGroupMembers
    public static Observable<String> joinGroup(String groupId, String groupName, String joinedIdArray, String names) {
        // joinedIdArray is a single String sent under "userIds", and names goes under "userNames",
        // the same keys kickGroup uses.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupName", groupName);
            jsonObject.put("userIds", joinedIdArray);
            jsonObject.put("userNames", names);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/joinGroup"));
    }

    //quitRongCloudGroupMembers
    public static Observable<String> quitGroup(String groupId) {
        // Only the token and groupId are sent; which member leaves is not named in the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("groupId", groupId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/quitGroup"));
    }

    //findGroupByUser
    public static Observable<String> getUserGroups() {
        // Token-only body; failure resets it to empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/findGroupByUser"));
    }

    //createRongCloudGroup
    public static Observable<String> createGroup(String userIds, String groupName) {
        // userIds is one string, as in joinGroup and kickGroup; groupName is sent as given.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("userIds", userIds);
            jsonObject.put("groupName", groupName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/rongcloud/createGroup"));
    }

    //home/index
    public static Observable<String> getHomeIndex(String index) {
        // index is sent under "config", with the version fixed at "3.3".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("config", index);
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/home/index"));
    }

    //savePositiveApply
    public static Observable<String> submitPositiveApply(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's json text is the base of the body; token and version are put on top,
            // replacing any keys of the same name it already had.
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            // A null or malformed json throws, and the catch discards everything, so the request
            // goes out as an empty object without token or version.
            jsonObject = new JSONObject();
        }

        // An empty or null userId gives null ids; otherwise a one-element array, e.g. "u1" becomes
        // {"u1"}.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/savePositive"));
    }

    //getPositiveApplyPage
    public static Observable<String> getPositiveApplyPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // The page request sends token and version "3.3" only; the matching submit call is
            // submitPositiveApply.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goPositive"));
    }

    //saveLeaveCancel
    public static Observable<String> submitLeaveCancel(String bizId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same shape as submitPositiveApply, but the version put on top is "6.0.0".
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "6.0.0");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // Here bizId, not a user id, becomes the single id handed to the ids mapper.
        String[] params = TextUtils.isEmpty(bizId) ? null : new String[]{bizId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveLeaveCancel"));
    }

    //goPerLeaveCancel
    public static Observable<String> getLeaveCancelPage(String bizId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // bizId travels in the body, and the version is "6.0.0", matching submitLeaveCancel.
            jsonObject.put("bizId", bizId);
            jsonObject.put("version", "6.0.0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goPerLeaveCancel"));
    }

    //saveTravelCancel
    public static Observable<String> submitTravelCancel(String bizId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Version "6.0.0" again; a malformed json empties the body exactly as in
            // submitLeaveCancel.
            jsonObject.put("version", "6.0.0");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // bizId becomes the ids array, or null when empty.
        String[] params = TextUtils.isEmpty(bizId) ? null : new String[]{bizId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveTravelCancel"));
    }

    //goPerTravelCancel
    public static Observable<String> getTravelCancelPage(String bizId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("bizId", bizId);
            // bizId in the body with version "6.0.0", paired with submitTravelCancel.
            jsonObject.put("version", "6.0.0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goPerTravelCancel"));
    }

    //saveQuit
    public static Observable<String> submitQuitApply(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same parse-then-overlay pattern, with version "3.3".
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        // An empty userId yields null ids rather than an empty array.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveQuit"));
    }

    //goQuit
    public static Observable<String> getQuitApplyPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goQuit"));
    }

    //findAttendanceTypeInfoLeaveBiz
    public static Observable<String> getLeaveTypeInfo(String bizType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
            // bizType is sent under "attendanceTypeId".
            jsonObject.put("attendanceTypeId", bizType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/findAttendanceTypeInfoLeaveBiz"));
    }

    //saveContractSign
    public static Observable<String> submitContractSign(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's json is parsed first, and token and version "3.3" then replace any
            // same-named keys.
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveContractSign"));
    }

    //goContractSign
    public static Observable<String> getContractSignPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goContractSign"));
    }

    //savePerRepairSign
    public static Observable<String> submitRepairSign(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same parse-then-overlay pattern as the other submit methods.
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/savePerRepairSign"));
    }

    //goRepairSign
    public static Observable<String> getRepairSignPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goRepairSign"));
    }

    //findLeavelflow
    public static Observable<String> getLeaveFlow(String startDate, String endDate, String typeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // startDate goes under "beginDt" and endDate under "endDt", sent as the caller formats
            // them.
            jsonObject.put("beginDt", startDate);
            jsonObject.put("endDt", endDate);
            jsonObject.put("attendanceTypeId", typeId);
            jsonObject.put("version","3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/findLeavelflow"));
    }

    //updateOrg
    public static Observable<String> updateOrg(String org) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // org is sent under "department".
            jsonObject.put("department", org);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/org/updateOrg"));
    }

    //saveTransfer
    public static Observable<String> submitTransfer(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Parses the caller's json and adds token and version "3.3".
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");

        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveTransfer"));
    }

    //goTransfer
    public static Observable<String> getTransferPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goTransfer"));
    }

    //findSendFieldRecord
    public static Observable<String> getSentFieldRecords(int start,int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // start and limit are passed unchanged as JSON numbers; no range or sign check is
            // made, so paging arithmetic is the caller's.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendanceField/findSendFieldRecord"));
    }

    //findFieldDetail
    public static Observable<String> getFieldDetail(String fieldRecordId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // fieldRecordId goes under "attendanceFieldSignRecordId".
            jsonObject.put("attendanceFieldSignRecordId", fieldRecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendanceField/findFieldDetail"));
    }

    //goMyInfo
    public static Observable<String> getMyInfoPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version "3.3" only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/perInfo/goMyInfo"));
    }

    //goMyApply
    public static Observable<String> getMyApplyPage(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged, as in getSentFieldRecords.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/perInfo/goMyApply"));
    }

    //findMyFieldRecord
    public static Observable<String> getMyFieldRecords(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendanceField/findMyFieldRecord"));
    }

    //updateDeviceToken
    public static Observable<String> updateDeviceToken(String deviceToken, String deviceType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // deviceType and deviceToken are sent as given, with version "3.3".
            jsonObject.put("deviceType", deviceType);
            jsonObject.put("deviceToken", deviceToken);
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/home/updateDeviceToken"));
    }

    //findLeader
    public static Observable<String> getFieldLeader() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendanceField/findLeader"));
    }

    //saveOrUpdateSign
    public static Observable<String> saveSign(String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Parses the caller's json and adds only the token: no version, and the url mapper
            // rather than the ids mapper.
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            // A null or malformed json empties the body, token included.
            jsonObject = new JSONObject();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/saveOrUpdateSign"));
    }

    //saveCommonApproval
    public static Observable<String> submitCommonApproval(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Parse-then-overlay with version "3.3".
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/saveCommonApproval"));
    }

    //goCommonApproval
    public static Observable<String> getCommonApprovalPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goCommonApproval"));
    }

    //saveAttendanceField
    public static Observable<String> saveAttendanceField(String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Like saveSign: json plus token, no version, url mapper.
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendanceField/save"));
    }

    //savePerTravel
    public static Observable<String> submitTravel(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Parse-then-overlay with version "3.3".
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/savePerTravel"));
    }

    //goTravel
    public static Observable<String> getTravelPage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version "3.3" only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goTravel"));
    }

    //savePerOvertime
    public static Observable<String> submitOvertime(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Submits with version "3.3", while getOvertimePage sends "3.4".
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/savePerOvertime"));
    }

    //goOvertime
    public static Observable<String> getOvertimePage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // This page request sends version "3.4", unlike the "3.3" used by submitOvertime.
            jsonObject.put("version", "3.4");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/goOvertime"));
    }

    //savePerLeave
    public static Observable<String> submitLeave(String userId, String json) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(json);
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Parse-then-overlay with version "3.3".
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }

        // One-element ids for a non-empty userId, null otherwise.
        String[] params = TextUtils.isEmpty(userId) ? null : new String[]{userId};
        return Observable.just(jsonObject).map(createIdsMapper(params, "https://portal.example/app/apply/savePerLeave"));
    }

    //findLeaveType
    public static Observable<String> getLeaveTypes() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Token and version only.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/findLeaveType"));
    }

    //findMedalsRank
    public static Observable<String> getMedalsRank(String year, String month, String day) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());

            // The period is chosen by the first non-empty value. A non-empty month sends year and
            // month; an empty month with a non-empty year sends only the year; both empty sends
            // day under "attendanceDate". A month without a year still takes the first branch,
            // with year passed as is.
            if (!TextUtils.isEmpty(month)) {
                jsonObject.put("attendanceYear", year);
                jsonObject.put("attendanceMonth", month);
            } else if (!TextUtils.isEmpty(year)) {
                jsonObject.put("attendanceYear", year);
            } else {
                jsonObject.put("attendanceDate", day);
            }

            // The version is added after the branch, so it is present whichever period was chosen.
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/findMedalsRank "));
    }

    //reminderApply
    public static Observable<String> remindApply(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // id goes under "applyId", the same key cancelApply uses.
            jsonObject.put("applyId", id);
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/reminderApply"));
    }

    //cancelApply
    public static Observable<String> cancelApply(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Same body as remindApply; only the endpoint differs.
            jsonObject.put("applyId", id);
            jsonObject.put("version", "3.3");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/apply/cancelApply"));
    }

    //findPendingApproval
    public static Observable<String> getPendingApprovals() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Token-only body.
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/approval/pendingApproval"));
    }

    //approvaledRecords
    public static Observable<String> getApprovedRecords(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged as numbers.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/approval/approvaledRecords"));
    }

    //findPage publish
    public static Observable<String> getPublishPage(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged as numbers.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/publish/findPage"));
    }

    //pickBonus
    public static Observable<String> pickBonus(String amount) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // amount stays a string; it is neither parsed nor range-checked here.
            jsonObject.put("amount", amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/bonus/pickBonus"));
    }

    //updatePickType
    public static Observable<String> updateBonusPickType(String operationType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // operationType is sent as given.
            jsonObject.put("operationType", operationType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/bonus/updatePickType"));
    }


    //findTradingListPage
    public static Observable<String> getBonusTradingPage(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/bonus/findTradingListPage"));
    }

    //findById  bonus
    public static Observable<String> getBonusById(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // The key is the upper-case "ID", shared by getKpiById and getPublishById.
            jsonObject.put("ID", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/bonus/findById"));
    }

    //findById kpi
    public static Observable<String> getKpiById(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Upper-case "ID", as in getBonusById.
            jsonObject.put("ID", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/kpi/findById"));
    }

    //findById
    public static Observable<String> getPublishById(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Upper-case "ID", as in getBonusById.
            jsonObject.put("ID", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/publish/findById"));
    }

    //findKpiPage
    public static Observable<String> getKpiPage(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/kpi/findPage"));
    }

    //findAttendanceCalendar
    public static Observable<String> getAttendanceCalendar(String year, String month) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // year and month are strings, sent under the same keys as getMonthlyAttendanceReport.
            jsonObject.put("attendanceYear", year);
            jsonObject.put("attendanceMonth", month);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/findAttendanceCalendar"));
    }

    //sendInvite
    public static Observable<String> sendSalaryInvite() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Token-only body.
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/sendInvite"));
    }

    //findPerInvite
    public static Observable<String> getPerInvite() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Token-only body.
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findPerInvite"));
    }

    //findPerSalary
    public static Observable<String> getPerSalary(String id, String year, String month) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // id goes under "perId", year under "periodYear" and month under "periodMonth".
            jsonObject.put("perId", id);
            jsonObject.put("periodYear", year);
            jsonObject.put("periodMonth", month);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findPerSalary"));
    }

    //findPerSalaryList
    public static Observable<String> getPersonalSalaryList(String userId, String year) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // These keys are upper case, "LAST_YEAR" and "USER_ID"; year is a string here, while
            // getSalaryList sends the same key as a number.
            jsonObject.put("LAST_YEAR", year);
            jsonObject.put("USER_ID", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findPerSalaryList"));
    }

    //signIn
    public static Observable<String> signIn(String lng, String lat, String mac, String deviceToken, String photo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // lng, lat, mac and deviceToken are sent as given, with no check on any of them.
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            jsonObject.put("lng", lng);
            jsonObject.put("lat", lat);
            jsonObject.put("mac", mac);
            jsonObject.put("deviceToken", deviceToken);
            // signPhoto is added only for a non-empty photo, so a sign-in without one omits the
            // key.
            if (!TextUtils.isEmpty(photo)) {
                jsonObject.put("signPhoto", photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/attendance/sign"));
    }

    //findSalarysList
    public static Observable<String> getSalaryList(int year) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // year is an int, so "LAST_YEAR" is a JSON number here.
            jsonObject.put("LAST_YEAR", year);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findSalarysList"));
    }

    //findSalaryPwd
    public static Observable<String> getSalaryPassword() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Token-only body.
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findSalaryPwd"));
    }

    //findRecords
    public static Observable<String> getSalaryRecords(int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // Paging values are passed unchanged.
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findRecords"));
    }

    //findRecordsByMonth
    public static Observable<String> getSalaryRecordsByMonth(String id, int start, int limit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // id goes under "payrollId", alongside the paging values.
            jsonObject.put("payrollId", id);
            jsonObject.put("start", start);
            jsonObject.put("limit", limit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/findRecordsByMonth"));
    }

    //installSalaryPwd
    public static Observable<String> setSalaryPassword(String pwd, String verifCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
            // pwd goes under "salaryPwd" and verifCode under "verifcatCode".
            jsonObject.put("salaryPwd", pwd);
            jsonObject.put("verifcatCode", verifCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(jsonObject).map(createRequestMapper("https://portal.example/app/salary/installSalaryPwd"));
    }

    //feedbackSubmit
    public static Observable<String> submitFeedback(String content) {
        JSONObject jsonObject = new JSONObject();
        try {
            // content must be JSON object text; plain text fails to parse, and the catch then
            // sends an empty object without token.
            jsonObject = new JSONObject(content);

            jsonObject.put("token", DaoManager.getInstance().getCurrentUserName());
        } catch (Exception e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        // ids are always null here, whatever the content.
        return Observable.just(jsonObject).map(createIdsMapper(null, "https://portal.example/app/feedback/submit"));
    }

}
