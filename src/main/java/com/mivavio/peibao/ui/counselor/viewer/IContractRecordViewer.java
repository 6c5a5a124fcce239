/*
 * Receives one page of contract records as a list; errors arrive through the onError method
 * inherited from BaseViewer.
 */
package com.mivavio.peibao.ui.counselor.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.counselor.bean.ContractRecordBean;

import java.util.List;

public interface IContractRecordViewer extends BaseViewer {
    void onGetContractRecordSuccess(List<ContractRecordBean> list);
}
