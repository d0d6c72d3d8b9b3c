/*
 * Holds an access token's id, time-to-live and creation value, and makes them observable for data
 * binding. The getters are marked @Bindable, and each setter stores its value and then calls
 * notifyPropertyChanged so bound views can refresh.
 */
package com.normenex.model.common;

import android.databinding.Bindable;

import com.normenex.model.base.BaseResponse;

public class AccessToken extends BaseResponse {

    /**
     * id : string
     * ttl : 0
     */
    private String id;
    private long ttl;
    private String created;

    /**
     * The constructor assigns the fields directly and sends no change notifications, unlike the
     * setters.
     */
    public AccessToken(String id, long ttl, String created) {
        this.id = id;
        this.ttl = ttl;
        this.created = created;
    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * Each setter passes its own fixed number to notifyPropertyChanged, so keep that number paired
     * with its setter when editing.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(26);
    }

    @Bindable
    public long getTtl() {
        return ttl;
    }

    public void setTtl(long ttl) {
        this.ttl = ttl;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
        notifyPropertyChanged(19);
    }

    @Override
    public String toString() {
        return "TokenBean{" +
                "id='" + id + '\'' +
                ", ttl=" + ttl +
                ", created='" + created + '\'' +
                '}';
    }
}
