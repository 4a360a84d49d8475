/*
 * ApprovalBase subtype that adds no fields of its own.
 */
package com.talletia.cloudservice.yige.data.model;

public class EmptyResult extends ApprovalBase {

    public EmptyResult() {

    }

}
