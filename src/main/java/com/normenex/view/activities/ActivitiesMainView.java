/*
 * Specialises CommentListView to ActivitiesList items, and adds a count setter and navigation to
 * one item's detail.
 */
package com.normenex.view.activities;

import com.normenex.model.activities.ActivitiesList;
import com.normenex.view.news.CommentListView;

public interface ActivitiesMainView extends CommentListView<ActivitiesList> {

     void setListCount(int activityCommentSum, String state);

     void toDetailView(ActivitiesList bean);
}
