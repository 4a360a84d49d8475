package com.talletia.cloudservice.yige.service;

import com.igexin.sdk.PushService;

/**
 * The push service class handed to Getui's PushManager.initialize; runs in its own process.
 */
public class GetuiPushService extends PushService {
}
