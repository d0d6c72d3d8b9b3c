/*
 * Empty observable, serializable bean used as a participant's activity.
 */
package com.normenex.sdk.model.activity;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class CaigenActivityBean extends BaseObservable implements Serializable {
}
