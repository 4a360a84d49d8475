/*
 * An abstract subclass of BaseScrollActivity that declares no members of its own.
 */
package com.talletia.cloudservice.yige.overscroll;

import com.talletia.cloudservice.yige.base.BaseScrollActivity;

public abstract class RecyclerScrollViewActivity extends BaseScrollActivity {
}
