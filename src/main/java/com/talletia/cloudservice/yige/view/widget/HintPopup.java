package com.talletia.cloudservice.yige.view.widget;

/**
 * The salary list's name for the offline hint; it is built with the inherited FilterPopupBuilder.
 */
public class HintPopup extends FilterPopup {
}
