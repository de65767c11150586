/*
 * Fetches maintenance, urgent-repair and fault-record data for a MonitorView. The maintenance and
 * urgent-repair calls each request one page of 10 records and flatten it into a list of strings:
 * two localized headers, then two values per record, which goes to the view. Errors in these calls
 * are swallowed, so the view gets no callback on failure. Each subscription is added to the
 * inherited compositeDisposable.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.NewMaintBean;
import com.elrivel.netofthings.model.bean.NewUrgentBean;
import com.elrivel.netofthings.presenter.MonitorView;
import com.elrivel.netofthings.tool.ThreadTransform;
import com.elrivel.netofthings.view.activity.MyApplication;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonitorModel  extends BaseModel {

    MonitorView monitorView;

    Api api;

    public MonitorModel(MonitorView monitorView){
        this.monitorView=monitorView;
        // The Api service is fetched once here and shared by all three requests.
        api=ApiManager.getService(Api.class);
    }

    public void getNewMaint(int page){
        Disposable disposable=api.getNewMaint(page,10)
                .compose(ThreadTransform.toMain())
                .map(newMaintBeans -> {
                   List<String> list=new ArrayList<>();
                   list.add(MyApplication.getInstance().getApplicationContext().getString(R.string.start_time));
                   list.add(MyApplication.getInstance().getApplicationContext().getString(R.string.finish_time));
                   for(NewMaintBean newMaintBean:newMaintBeans){
                       list.add(newMaintBean.getStartTime());
                       list.add(newMaintBean.getMaintDate());
                   }
                   return list;
                })
                .subscribe(list->monitorView.getNewMaintSuccess(list),error->{});
        compositeDisposable.add(disposable);
    }

    public void getUrgentRepair(int page){
        Disposable disposable=api.getUrgentRepair(page,10)
                .compose(ThreadTransform.toMain())
                .map(newUrgentBeans -> {
                    List<String> list=new ArrayList<>();
                    list.add(MyApplication.getInstance().getApplicationContext().getString(R.string.tick_no));
                    list.add(MyApplication.getInstance().getApplicationContext().getString(R.string.alerm_time));
                    for(NewUrgentBean newUrgentBean:newUrgentBeans){
                        list.add(newUrgentBean.getWorkOrderNo());
                        list.add(newUrgentBean.getAlarmTime());
                    }
                    return list;
                })
                .subscribe(list->monitorView.getUrgentRepairSuccess(list),error->{});
        compositeDisposable.add(disposable);
    }


    public void getFaultRecord(String elvatorNo){
        // The request body is a map asking for page 1 with 10 records, filtered by the given
        // number under the key elevatorNo.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("pageIndex",1);
        hashMap.put("pageSize",10);
        hashMap.put("elevatorNo",elvatorNo);

        Disposable disposable=api.getFaultRecord(hashMap)
                .compose(toMain())
                .subscribe(data->{

                },error->{

                });
        compositeDisposable.add(disposable);
    }
}
