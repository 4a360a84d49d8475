package com.talletia.cloudservice.yige.data.request;

/**
 * One section of the home-index config; present (even empty) means the section is wanted.
 */
public class RequestItem {
}
