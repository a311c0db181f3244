/*
 * Callback that passes a SocialCategoryModel list to its implementer.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.SocialCategoryModel;

import java.util.ArrayList;

public interface passArrayListSocialCategory {
    public void list(ArrayList<SocialCategoryModel> list);
}
