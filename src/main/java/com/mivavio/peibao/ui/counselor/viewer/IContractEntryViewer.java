/*
 * Callbacks for the contract entry screen: one for a saved entry, one for the full course list and
 * one for a contract's detail. Errors arrive through the onError method inherited from BaseViewer.
 */
package com.mivavio.peibao.ui.counselor.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.counselor.bean.AllCourseBean;
import com.mivavio.peibao.ui.counselor.bean.ContractDetailBean;

import java.util.List;

public interface IContractEntryViewer extends BaseViewer {
    void onContractEntrySuccess();
    void onGetAllCourseSuccess(List<AllCourseBean> list);
    void onContractDetailSuccess(ContractDetailBean bean);
}
