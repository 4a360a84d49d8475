/*
 * Converts salary records into ScheduleInfo objects, one per record, in input order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.SalaryRecord;
import com.talletia.cloudservice.yige.modle.ScheduleInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SalaryMapper {
    @Inject
    public SalaryMapper() {
    }

    public ScheduleInfo toSalary(SalaryRecord salary) {
        ScheduleInfo data = new ScheduleInfo();
        // Fields are paired by these calls, not by name: name to start date, date to subject,
        // department to end date and salaryCount to location. userCode and userId go to start and
        // end time, year to teacher and month to remark.
        data.setStartDate(salary.name);
        data.setSubject(salary.date);
        data.setEndDate(salary.department);
        data.setLocation(salary.salaryCount);
        data.setStartTime(salary.userCode);
        data.setEndTime(salary.userId);
        data.setTeacher(salary.year);
        data.setRemark(salary.month);
        return data;
    }

    public List<ScheduleInfo> toSalaryList(List<SalaryRecord> recordList) {
        List<ScheduleInfo> list = new ArrayList<>();
        for(SalaryRecord item: recordList) {
            list.add(toSalary(item));
        }
        return list;
    }
}
