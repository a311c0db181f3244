/*
 * Callback through which an ObjUnobjModel list is passed to its implementer.
 */
package com.privenor.ekyc.Utils;

import com.privenor.ekyc.Model.ObjUnobjModel;

import java.util.ArrayList;

public interface PassObjectionArrayList {
    public void listData(ArrayList<ObjUnobjModel> list);
}
