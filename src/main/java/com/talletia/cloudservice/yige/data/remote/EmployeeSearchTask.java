/*
 * Searches employees held in the local EmployeeCache and emits the matches as a UserInfo3 list.
 * The first search converts the rows and keeps them in cachedPersons. Each later search filters
 * that list by a keyword whose form picks the field to compare. An empty keyword instead returns a
 * fresh load of every row, unfiltered.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.cache.db.Employee2;
import com.talletia.cloudservice.yige.data.cache.sync.EmployeeCache;
import com.talletia.cloudservice.yige.data.model.UserInfo3;
import com.talletia.cloudservice.yige.data.util.NameUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Observable;

public class EmployeeSearchTask extends BaseApiRequest {
    private EmployeeCache personCache = new EmployeeCache();
    /**
     * The list is reloaded only while it is null or empty, so rows added to the cache after the
     * first search are not seen by this instance.
     */
    private List<UserInfo3> cachedPersons;

    @Inject
    public EmployeeSearchTask() {
    }

    private List<UserInfo3> loadAllPersons() {
        List<UserInfo3> persons;
        // Any failure while reading or converting rows gives an empty list rather than an error.
        try {
            List<Employee2> list = personCache.listAll();
            persons = toPersons(list);
        } catch (Exception e) {
            e.printStackTrace();
            persons = new ArrayList<>();
        }
        return persons;
    }

    private List<UserInfo3> toPersons(List<Employee2> list) {
        List<UserInfo3> persons = new ArrayList<>();
        for (Employee2 entity : list) {
            UserInfo3 person = new UserInfo3();
            person.name = entity.getText2();
            person.code = entity.getText3();
            person.phone = entity.getText4();
            person.email = entity.getText7();
            person.department = entity.getText8();
            person.departmentId = entity.getText9();
            person.headPic = entity.getText10();
            person.secondaryName = entity.getText11();
            person.secondaryCode = entity.getText12();
            person.userId = entity.getText1();
            persons.add(person);
        }
        return persons;
    }

    private List<UserInfo3> searchPersons(String kw) {
        if (cachedPersons == null || cachedPersons.size() == 0) cachedPersons = loadAllPersons();
        List<UserInfo3> persons = new ArrayList<>();
        String initials = NameUtils.toPinyin(kw).toUpperCase();
        String kwLetters = initials(initials);
        // Digits-only queries match code or phone. Latin-letter queries match pinyin in secondaryCode.
        // Anything else matches the name.
        boolean digitQuery = TextUtils.isDigitsOnly(kw);
        boolean letterQuery = isLetterQuery(kw);
        for (UserInfo3 info : cachedPersons) {
            // The digit test runs first, so an all-digit keyword never reaches the letter or name
            // branches.
            if (digitQuery) {
                // This is a substring match: keyword "12" finds code "A123" or any phone
                // containing 12.
                if (info.code != null && info.code.contains(kw) ||
                        info.phone != null && info.phone.contains(kw)) {
                    persons.add(info);
                }
            } else if (letterQuery) {
                String pinyin = info.secondaryCode;
                String initPinyin = initials(pinyin);
                // A person matches if the secondaryCode with '#' removed contains the converted
                // keyword, or if its initials contain kwLetters. For example,
                // initials("zhang#san") is "ZS", so a converted keyword of "ZS" matches through
                // the second test.
                if (pinyin.replace("#", "").contains(initials) || initPinyin.contains(kwLetters)) {
                    persons.add(info);
                }
            } else {
                if (info.name.contains(kw)) {
                    persons.add(info);
                }
            }
        }
        return persons;
    }

    private boolean isLetterQuery(String kw) {
        // matches() needs the whole keyword to be Latin letters, so "ab1" is not a letter query.
        Pattern p = Pattern.compile("^[a-zA-Z]+");
        Matcher m = p.matcher(kw);
        return m.matches();
    }

    /**
     * Joins the first character of each '#'-separated piece and upper-cases the result, so
     * "zhang#san" gives "ZS". With no '#', the whole string is upper-cased, so "abc" gives "ABC".
     */
    private String initials(String pinyin) {
        StringBuilder builder = new StringBuilder();
        String[] arr = pinyin.split("#");
        if (arr.length <= 1) return pinyin.toUpperCase();
        for (String s : arr) {
            builder.append(s.substring(0, 1));
        }
        return builder.toString().toUpperCase();
    }


    @Override
    public Observable executeWithArgs(String... arg) {
        // The list is computed before Observable.just is called, so loading or searching runs on
        // the calling thread.
        return TextUtils.isEmpty(arg[0]) ? Observable.just(loadAllPersons()) :
                Observable.just(searchPersons(arg[0]));
    }
}
