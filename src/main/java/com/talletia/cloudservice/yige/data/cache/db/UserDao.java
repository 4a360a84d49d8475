package com.talletia.cloudservice.yige.data.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER". UserId is the officeWifi column, which holds the user id; IsLogin is the enabled flag.
 */
public class UserDao extends AbstractDao<EmployeeEntity, Long> {

    public static final String TABLENAME = "USER";
    private CacheDaoSession daoSession;

    /**
     * Properties of entity EmployeeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    /** Other names callers use for columns, declared here once so that greenDAO, which reads the fields of Properties as the columns, sees each column once. */
    public static class Aliases {
        public final static Property UserId = new Property(34, String.class, "officeWifi", false, "OFFICE_WIFI");
        public final static Property IsLogin = new Property(35, Boolean.class, "enabled", false, "ENABLED");
    }

    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Position = new Property(6, String.class, "position", false, "POSITION");
        public final static Property Role = new Property(7, String.class, "role", false, "ROLE");
        public final static Property Sex = new Property(8, String.class, "sex", false, "SEX");
        public final static Property Department = new Property(9, String.class, "department", false, "DEPARTMENT");
        public final static Property CompanyName = new Property(10, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property CommonUserId = new Property(11, String.class, "commonUserId", false, "COMMON_USER_ID");
        public final static Property ImToken = new Property(12, String.class, "imToken", false, "IM_TOKEN");
        public final static Property Avatar = new Property(13, String.class, "avatar", false, "AVATAR");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property Nickname = new Property(15, String.class, "nickname", false, "NICKNAME");
        public final static Property SalaryPassword = new Property(16, String.class, "salaryPassword", false, "SALARY_PASSWORD");
        public final static Property Remark = new Property(17, String.class, "remark", false, "REMARK");
        public final static Property Status = new Property(18, String.class, "status", false, "STATUS");
        public final static Property OtherPhone = new Property(19, String.class, "otherPhone", false, "OTHER_PHONE");
        public final static Property Telephone = new Property(20, String.class, "telephone", false, "TELEPHONE");
        public final static Property WorkNo = new Property(21, String.class, "workNo", false, "WORK_NO");
        public final static Property HireDate = new Property(22, String.class, "hireDate", false, "HIRE_DATE");
        public final static Property Birthday = new Property(23, String.class, "birthday", false, "BIRTHDAY");
        public final static Property IdCard = new Property(24, String.class, "idCard", false, "ID_CARD");
        public final static Property BankCard = new Property(25, String.class, "bankCard", false, "BANK_CARD");
        public final static Property Extra = new Property(26, String.class, "extra", false, "EXTRA");
        public final static Property Note = new Property(27, String.class, "note", false, "NOTE");
        public final static Property LoggedIn = new Property(28, Boolean.class, "loggedIn", false, "LOGGED_IN");
        public final static Property SalaryRecord = new Property(29, String.class, "salaryRecord", false, "SALARY_RECORD");
        public final static Property SalaryQuery = new Property(30, String.class, "salaryQuery", false, "SALARY_QUERY");
        public final static Property EmployeeInfo = new Property(31, String.class, "employeeInfo", false, "EMPLOYEE_INFO");
        public final static Property Region = new Property(32, String.class, "region", false, "REGION");
        public final static Property Organize = new Property(33, String.class, "organize", false, "ORGANIZE");
        public final static Property OfficeWifi = UserId;
        public final static Property Enabled = IsLogin;
        public final static Property Sign = new Property(36, String.class, "sign", false, "SIGN");
    }

    public UserDao(DaoConfig config, CacheDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCOUNT\" TEXT,"  + // 1: account
                "\"PASSWORD\" TEXT,"  + // 2: password
                "\"NAME\" TEXT,"  + // 3: name
                "\"PHONE\" TEXT,"  + // 4: phone
                "\"EMAIL\" TEXT,"  + // 5: email
                "\"POSITION\" TEXT,"  + // 6: position
                "\"ROLE\" TEXT,"  + // 7: role
                "\"SEX\" TEXT,"  + // 8: sex
                "\"DEPARTMENT\" TEXT,"  + // 9: department
                "\"COMPANY_NAME\" TEXT,"  + // 10: companyName
                "\"COMMON_USER_ID\" TEXT,"  + // 11: commonUserId
                "\"IM_TOKEN\" TEXT,"  + // 12: imToken
                "\"AVATAR\" TEXT,"  + // 13: avatar
                "\"ADDRESS\" TEXT,"  + // 14: address
                "\"NICKNAME\" TEXT,"  + // 15: nickname
                "\"SALARY_PASSWORD\" TEXT,"  + // 16: salaryPassword
                "\"REMARK\" TEXT,"  + // 17: remark
                "\"STATUS\" TEXT,"  + // 18: status
                "\"OTHER_PHONE\" TEXT,"  + // 19: otherPhone
                "\"TELEPHONE\" TEXT,"  + // 20: telephone
                "\"WORK_NO\" TEXT,"  + // 21: workNo
                "\"HIRE_DATE\" TEXT,"  + // 22: hireDate
                "\"BIRTHDAY\" TEXT,"  + // 23: birthday
                "\"ID_CARD\" TEXT,"  + // 24: idCard
                "\"BANK_CARD\" TEXT,"  + // 25: bankCard
                "\"EXTRA\" TEXT,"  + // 26: extra
                "\"NOTE\" TEXT,"  + // 27: note
                "\"LOGGED_IN\" INTEGER NOT NULL,"  + // 28: loggedIn
                "\"SALARY_RECORD\" TEXT,"  + // 29: salaryRecord
                "\"SALARY_QUERY\" TEXT,"  + // 30: salaryQuery
                "\"EMPLOYEE_INFO\" TEXT,"  + // 31: employeeInfo
                "\"REGION\" TEXT,"  + // 32: region
                "\"ORGANIZE\" TEXT,"  + // 33: organize
                "\"OFFICE_WIFI\" TEXT,"  + // 34: officeWifi
                "\"ENABLED\" INTEGER NOT NULL,"  + // 35: enabled
                "\"SIGN\" TEXT );"); // 36: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EmployeeEntity readEntity(Cursor cursor, int offset) {
        EmployeeEntity entity = new EmployeeEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EmployeeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosition(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRole(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDepartment(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCompanyName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCommonUserId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImToken(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAvatar(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNickname(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSalaryPassword(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRemark(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatus(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOtherPhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTelephone(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWorkNo(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setHireDate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBirthday(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIdCard(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBankCard(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setExtra(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setNote(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLoggedIn(cursor.getShort(offset + 28) != 0);
        entity.setSalaryRecord(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setSalaryQuery(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEmployeeInfo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRegion(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrganize(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setOfficeWifi(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setEnabled(cursor.getShort(offset + 35) != 0);
        entity.setSign(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EmployeeEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        String position = entity.getPosition();
        if (position != null) {
            stmt.bindString(7, position);
        }
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(8, role);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(9, sex);
        }
        String department = entity.getDepartment();
        if (department != null) {
            stmt.bindString(10, department);
        }
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(11, companyName);
        }
        String commonUserId = entity.getCommonUserId();
        if (commonUserId != null) {
            stmt.bindString(12, commonUserId);
        }
        String imToken = entity.getImToken();
        if (imToken != null) {
            stmt.bindString(13, imToken);
        }
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(14, avatar);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(16, nickname);
        }
        String salaryPassword = entity.getSalaryPassword();
        if (salaryPassword != null) {
            stmt.bindString(17, salaryPassword);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(18, remark);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(19, status);
        }
        String otherPhone = entity.getOtherPhone();
        if (otherPhone != null) {
            stmt.bindString(20, otherPhone);
        }
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(21, telephone);
        }
        String workNo = entity.getWorkNo();
        if (workNo != null) {
            stmt.bindString(22, workNo);
        }
        String hireDate = entity.getHireDate();
        if (hireDate != null) {
            stmt.bindString(23, hireDate);
        }
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(24, birthday);
        }
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(25, idCard);
        }
        String bankCard = entity.getBankCard();
        if (bankCard != null) {
            stmt.bindString(26, bankCard);
        }
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(27, extra);
        }
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(28, note);
        }
        stmt.bindLong(29, entity.getLoggedIn() ? 1L : 0L);
        String salaryRecord = entity.getSalaryRecord();
        if (salaryRecord != null) {
            stmt.bindString(30, salaryRecord);
        }
        String salaryQuery = entity.getSalaryQuery();
        if (salaryQuery != null) {
            stmt.bindString(31, salaryQuery);
        }
        String employeeInfo = entity.getEmployeeInfo();
        if (employeeInfo != null) {
            stmt.bindString(32, employeeInfo);
        }
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(33, region);
        }
        String organize = entity.getOrganize();
        if (organize != null) {
            stmt.bindString(34, organize);
        }
        String officeWifi = entity.getOfficeWifi();
        if (officeWifi != null) {
            stmt.bindString(35, officeWifi);
        }
        stmt.bindLong(36, entity.getEnabled() ? 1L : 0L);
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(37, sign);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EmployeeEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EmployeeEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected void attachEntity(EmployeeEntity entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }
}
