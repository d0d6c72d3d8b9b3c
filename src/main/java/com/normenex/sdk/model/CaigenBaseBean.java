/*
 * Abstract observable, serializable base requiring getBean and setPropertyNull from subclasses.
 */
package com.normenex.sdk.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public abstract class CaigenBaseBean extends BaseObservable implements Serializable {

    public abstract CaigenBaseBean getBean();

    public abstract void setPropertyNull();
}
