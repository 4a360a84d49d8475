package com.talletia.cloudservice.yige.presenter;

/** 
 *  Presenter 接口
 */
public interface Presenter {
}
