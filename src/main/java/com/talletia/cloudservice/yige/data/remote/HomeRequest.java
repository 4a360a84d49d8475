/*
 * Fetches the home index for args[0] and maps the reply into HomeData through HomeMapper, with one
 * method per top-level section. Each method reads one key, decodes it with Gson, and as a side
 * effect saves it to an injected cache or to AttendanceHelper storage keyed by the Context. Each
 * method wraps its work in a catch-all, so a failure yields an empty or default value instead of
 * stopping the mapping.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.talletia.cloudservice.yige.data.cache.sync.BannerCache;
import com.talletia.cloudservice.yige.data.cache.sync.DataCacheManager;
import com.talletia.cloudservice.yige.data.cache.sync.PermissionCacheManager;
import com.talletia.cloudservice.yige.data.cache.sync.SignCache;
import com.talletia.cloudservice.yige.data.model.ApprovalCount;
import com.talletia.cloudservice.yige.data.model.BannerItem;
import com.talletia.cloudservice.yige.data.model.CompanyInfo;
import com.talletia.cloudservice.yige.data.model.GroupItem;
import com.talletia.cloudservice.yige.data.model.HomeData;
import com.talletia.cloudservice.yige.data.model.Permissions;
import com.talletia.cloudservice.yige.data.model.PhotoInfo;
import com.talletia.cloudservice.yige.data.model.UpdateInfo;
import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class HomeRequest extends BaseApiRequest {
    /**
     * The four caches are set by HomeRequestMembersInjector after construction, not by the
     * constructor. A parse method run before injection fails on the save, and its own catch
     * swallows that failure.
     */
    @Inject
    DataCacheManager companyCache;
    @Inject
    PermissionCacheManager permissionCache;
    @Inject
    BannerCache carouselCache;
    @Inject
    SignCache noReadCache;

    /**
     * Used only as the storage handle for AttendanceHelper saves.
     */
    private Context context;

    @Inject
    public HomeRequest(Context context) {
        this.context = context;
    }

    List<BannerItem> parseCarousels(JSONObject jsonObject) {
        List<BannerItem> list = new ArrayList<>();
        try {
            // Expects findCarousel.data to hold a JSON array. If anything before addAll fails, the
            // list comes back empty and the cache keeps its old contents.
            JSONObject json = jsonObject.getJSONObject("findCarousel");
            String data = json.getString("data");
            BannerItem[] banners = gson.fromJson(data, BannerItem[].class);
            list.addAll(Arrays.asList(banners));
            carouselCache.save(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private Func1<String, HomeData> createHomeMapper() {
        return new HomeMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getHomeIndex(args[0])
                .map(createHomeMapper());
    }

    List<CompanyInfo> parseCompanies(JSONObject jsonObject) {
        List<CompanyInfo> list = new ArrayList<>();
        try {
            // Same pattern as parseCarousels, but reads findCompanyList.companyList and decodes
            // with a local Gson instance.
            JSONObject json = jsonObject.getJSONObject("findCompanyList");
            String data = json.getString("companyList");
            Gson gson = new Gson();
            CompanyInfo[] infos = gson.fromJson(data, CompanyInfo[].class);
            list.addAll(Arrays.asList(infos));
            companyCache.save(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    List<GroupItem> parseGroups(JSONObject jsonObject) {
        List<GroupItem> list = new ArrayList<>();
        try {
            // Unlike the sibling sections, groups are decoded but never cached.
            JSONObject json = jsonObject.getJSONObject("findGroupByUser");
            String data = json.getString("data");
            GroupItem[] groups = gson.fromJson(data, GroupItem[].class);
            list.addAll(Arrays.asList(groups));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    ApprovalCount parseNoReadCount(JSONObject jsonObject) {
        try {
            String data = jsonObject.getString("findNoReadCount");
            // The cache is written only after a successful decode; on failure an empty
            // ApprovalCount is returned and the cached count is left alone.
            ApprovalCount count = gson.fromJson(data, ApprovalCount.class);
            noReadCache.save(count);
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            return new ApprovalCount();
        }
    }

    String savePatchConfig(JSONObject jsonObject) {
        String patchUrl = "";
        try {
            String data = jsonObject.getString("findPatchConfig");
            // The URL is taken before the save, so it is still returned if saving fails. If
            // findPatchConfig is missing or is not an object, the method returns an empty string
            // and nothing is saved.
            patchUrl = jsonObject.getJSONObject("findPatchConfig").optString("FILE_PATH");
            AttendanceHelper.save(context, AttendanceHelper.getPatchKey(), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return patchUrl;
    }

    UpdateInfo parseUpdateConfig(JSONObject jsonObject) {
        UpdateInfo updateInfo = null;
        try {
            String data = jsonObject.getString("findUpdateConfig");
            updateInfo = gson.fromJson(data, UpdateInfo.class);
            // Only an exact, case-sensitive "Y" sets forced, so "y" gives false. Any failure
            // returns a default with forced false and versionCode 0, and saves nothing.
            updateInfo.forced = "Y".equals(updateInfo.needForceUpdate);
            AttendanceHelper.save(context, AttendanceHelper.getUpdateKey(), data);
        } catch (Exception e) {
            e.printStackTrace();
            updateInfo = new UpdateInfo();
            updateInfo.forced = false;
            updateInfo.versionCode = 0;
        }
        return updateInfo;
    }

    String parseWelcomeUrl(JSONObject jsonObject) {
        String url = "";
        try {
            // A missing WELCOME_URL gives the empty string from optString, and that empty string
            // is still saved. A missing findWelcome skips the save.
            url = jsonObject.getJSONObject("findWelcome").optString("WELCOME_URL");
            AttendanceHelper.save(context, AttendanceHelper.getWelcomeKey(), url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    Permissions parsePermissions(JSONObject jsonObject) {
        Permissions permissions;
        try {
            String data = jsonObject.getJSONObject("findPersonPermissions").getString("permissions");
            permissions = gson.fromJson(data, Permissions.class);
            // Clearing first means the cache ends up holding only this reply's permissions. A
            // decode failure happens before the clear, so the old permissions stay cached while an
            // empty Permissions is returned.
            permissionCache.clearPermissions();
            permissionCache.savePermissions(permissions);
        } catch (Exception e) {
            permissions = new Permissions();
            e.printStackTrace();
        }
        return permissions;
    }

    void saveSignPhotoFlag(JSONObject jsonObject) {
        try {
            String data = jsonObject.getString("isSignPhoto");
            PhotoInfo info = gson.fromJson(data, PhotoInfo.class);
            // "Y" in any case, for example "y", stores true. Every other outcome, including null,
            // another value or a missing key, stores false, so the flag is rewritten on every
            // call.
            if (info != null && "Y".equalsIgnoreCase(info.isPhoto)) {
                AttendanceHelper.save(context, AttendanceHelper.getSignPhotoKey(), true);
            } else {
                AttendanceHelper.save(context, AttendanceHelper.getSignPhotoKey(), false);
            }
        } catch (Exception e) {
            AttendanceHelper.save(context, AttendanceHelper.getSignPhotoKey(), false);
            e.printStackTrace();
        }
    }
}
