/*
 * Wraps the platform's REST calls for the app's screens. Each public method builds one RxJava
 * request from the Api service, moves the result to the main thread, and reports loading, success
 * and failure back through a presenter, listener or view callback. Most methods follow the same
 * order: show a dialog on subscribe, dismiss it, then deliver either the result or the text from
 * getErrorMessage. Each subscription made here is added to the inherited compositeDisposable, so
 * the owner can dispose them together. Some methods chain two requests, retry themselves with a
 * counter, store values in SPTool preferences or open dialogs on a passed Activity, and readFile
 * runs on its own thread.
 */
package com.elrivel.netofthings.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.eocd_new.bean.EocdExcepionBean;
import com.elrivel.netofthings.model.bean.Banner;
import com.elrivel.netofthings.model.bean.Company;
import com.elrivel.netofthings.model.bean.ContainsElevatorBean;
import com.elrivel.netofthings.model.bean.DtuSoftWare;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.ElevatorParts;
import com.elrivel.netofthings.model.bean.EocdFault;
import com.elrivel.netofthings.model.bean.FaultBean;
import com.elrivel.netofthings.model.bean.FaultSolution;
import com.elrivel.netofthings.model.bean.GatherPartsBean;
import com.elrivel.netofthings.model.bean.InshVideoState;
import com.elrivel.netofthings.model.bean.LadderTypeItem;
import com.elrivel.netofthings.model.bean.LoginBean;
import com.elrivel.netofthings.model.bean.ManufutureCompanyBean;
import com.elrivel.netofthings.model.bean.NResult;
import com.elrivel.netofthings.model.bean.NUsersBean;
import com.elrivel.netofthings.model.bean.NetAccessInfo;
import com.elrivel.netofthings.model.bean.RepairAlarmBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.model.bean.Result;
import com.elrivel.netofthings.model.bean.SaveBatchBean;
import com.elrivel.netofthings.model.bean.SaveBatchNewCodeBean;
import com.elrivel.netofthings.model.bean.SavePartsBean;
import com.elrivel.netofthings.model.bean.StatisticsBean;
import com.elrivel.netofthings.model.bean.StepMonitorHealth;
import com.elrivel.netofthings.model.bean.StepRemoteCommand;
import com.elrivel.netofthings.model.bean.TalkAllInfoBean;
import com.elrivel.netofthings.model.bean.TpLinkInfo;
import com.elrivel.netofthings.model.bean.UnBindBean;
import com.elrivel.netofthings.model.bean.UpdateBean;
import com.elrivel.netofthings.model.bean.UsePlace;
import com.elrivel.netofthings.model.bean.UserBean;
import com.elrivel.netofthings.presenter.BindPresenter;
import com.elrivel.netofthings.presenter.CallListener;
import com.elrivel.netofthings.presenter.ChangeServer;
import com.elrivel.netofthings.presenter.GetCodeListener;
import com.elrivel.netofthings.presenter.NearElevatorView;
import com.elrivel.netofthings.presenter.ReadFileListener;
import com.elrivel.netofthings.presenter.SaveBatchView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.presenter.TalkPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ThreadTransform;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.tool.bind.ProtocolLogUtil;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.ui_new.bean.StepElevatorNewEvent;
import com.elrivel.netofthings.vibrator.api.VibrateApiManager;
import com.elrivel.netofthings.vibrator.bean.AddVibrateBean;
import com.elrivel.netofthings.vibrator.bean.ConfigSettingBean;
import com.elrivel.netofthings.vibrator.bean.FFTRequest;
import com.elrivel.netofthings.vibrator.bean.FFTResponse;
import com.elrivel.netofthings.vibrator.bean.ResultBean;
import com.elrivel.netofthings.vibrator.bean.VibrateBean;
import com.elrivel.netofthings.vibrator.bean.Vibrates;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.view.activity.AccessNetWorkActivity;
import com.elrivel.netofthings.view.activity.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class TMode extends BaseModel {
    /*获取用户信息*/
    public void getUserLists(String phone, TPresenter<Result<List<UserBean>>> presenter) {
        // Asks for page 1 with 20 users matching phone. The dialog is dismissed on either outcome
        // before the presenter hears anything, so callbacks may safely open their own UI.
        Disposable disposable = ApiManager.getService(Api.class).getUsers(1, 20, phone)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(result -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(result);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取banner图*/
    public void getBannerImg(TPresenter<Banner> presenter) {
        // Same show, dismiss and deliver pattern with no parameters; the whole Banner object is
        // passed on as the server returned it.
        Disposable disposable = ApiManager.getService(Api.class).getBanner()
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(banner -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(banner);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Reads the raw body as text and pulls out its "code" field with optString, which yields an
     * empty string when the field is absent, so the presenter can receive "" as a success. A body
     * that is not JSON makes JSONObject throw inside onNext, and RxJava's lambda subscriber routes
     * that to the error handler, which closes the dialog.
     */
    public void getVCode(String account, TPresenter<String> presenter) {
        Disposable disposable = ApiManager.getService(Api.class).getActiveCode(account)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(responseBody -> {
                            // responseBody.string() consumes the OkHttp body stream, so the body
                            // can be read only once and must not be read again elsewhere.
                            String string = responseBody.string();
                            JSONObject object = new JSONObject(string);
                            String code = object.optString("code");
                            presenter.dismissDialog();
                            presenter.getSuccess(code);
                        },
                        throwable -> {
                            presenter.dismissDialog();
                            presenter.getFailed(getErrorMessage(throwable));

                        });
        compositeDisposable.add(disposable);
    }

    /*获取梯子详情*/
    public void getElevator(int dtuId, TPresenter<ElevatorBean> presenter) {
        // Plain detail lookup by dtuId with the readEle dialog text; unlike getElevatorDetail
        // below, it never asks for call data.
        Disposable disposable = ApiManager.getService(Api.class).getEleDetail(dtuId)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.readEle)))
                .subscribe(eleatorBean -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(eleatorBean);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取电梯详情，开放状态为10时再查询呼梯信息*/
    public void getElevatorDetail(int dtuId, TPresenter<ElevatorBean> presenter) {
        // tempList keeps the detail from the first request so the subscriber can fall back to it
        // when the call lookup returns nothing usable; it holds at most the one bean emitted by
        // getEleDetail.
        List<ElevatorBean> tempList = new ArrayList<>();
        Api service = ApiManager.getService(Api.class);
        Disposable disposable = service.getEleDetail(dtuId)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.readEle)))
                .doOnNext(elevatorBean -> tempList.add(elevatorBean))
                .filter(elevatorBean -> {
                    // Only openStatus 10 goes on to the call lookup. For any other value the
                    // detail is delivered right here and the filter drops it, so the stream
                    // completes without reaching subscribe. Example: openStatus 3 shows the detail
                    // at once and sends no second request.
                    boolean needCall = elevatorBean.getOpenStatus() == 10;
                    if (!needCall) {
                        presenter.dismissDialog();
                        presenter.getSuccess(elevatorBean);
                    }
                    return needCall;
                })
                .flatMap(elevatorBean -> service.getCallByElevatorId(dtuId))
                .compose(toMain())
                .subscribe(elevatorBean -> {
                    try {
                        // A call result with id 0 is treated as empty: the saved detail is used
                        // instead, after clearFloor empties its floor data. An exception here, for
                        // example from an empty tempList, is printed, and whatever elevatorBean
                        // then holds is still delivered.
                        if (elevatorBean == null || elevatorBean.getId() == 0) {
                            ElevatorBean eleBean = tempList.get(0);
                            elevatorBean = eleBean;
                            eleBean.clearFloor();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    presenter.dismissDialog();
                    presenter.getSuccess(elevatorBean);

                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*登梯维保配件详情*/
    public void getElevatorParts(int dtuId, int current, TPresenter<NResult<ElevatorParts>> presenter) {
        // Asks for pages of 10 starting at current; the trailing 0 is passed unchanged as the
        // Api's fourth argument.
        Disposable disposable = ApiManager.getService(Api.class).getElevatorParts(current, 10, dtuId, 0)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loading)))
                .subscribe(bean -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(bean);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*内呼*/
    public void innerCall(Request request, CallListener listener) {
        // Success reports the fixed localized exSu text rather than anything from the body.
        // Failure prefixes exFa to the error message, so the listener gets one ready-to-show
        // string.
        Disposable disposable = ApiManager.getService(Api.class).internalCallPro(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> listener.showDialog(getContext().getString(R.string.zhixingzhong)))
                .subscribe(responseBody -> {
                    listener.dismissDialog();
                    listener.callSuccess(getContext().getString(R.string.exSu));
                }, throwable -> {
                    listener.dismissDialog();
                    listener.callFailed(getContext().getString(R.string.exFa) + getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*外呼*/
    public void outCall(Request request, CallListener listener) {
        // Mirrors innerCall for the outside call button, with the calling, callSu and callFa
        // texts.
        Disposable disposable = ApiManager.getService(Api.class).outCall(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> listener.showDialog(getContext().getString(R.string.calling)))
                .subscribe(responseBody -> {
                    listener.dismissDialog();
                    listener.callSuccess(getContext().getString(R.string.callSu));
                }, throwable -> {
                    listener.dismissDialog();
                    listener.callFailed(getContext().getString(R.string.callFa) + getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);

    }

    /*修改密码------获取验证码*/
    public void getPhoneCode(String phone, Context context, GetCodeListener listener) {
        Api service = ApiManager.getService(Api.class);
        // Only a stored "email" value selects email delivery. Any other value, including the empty
        // default when nothing is stored, sends "sms".
        String sendType = (String) SPTool.get(context, "messageSendType", "");
        if (!"email".equals(sendType)) {
            sendType = "sms";
        } else {
            sendType = "email";
        }
        // The device language code is sent unchanged except for "zh", which becomes "cn". For
        // example, an English device sends "en" and a Chinese one sends "cn".
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            language = "cn";
        }
        Disposable subscribe = service.getCode(phone, sendType, language)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(s -> listener.showDialog(getContext().getString(R.string.pending)))
                .subscribe(responseBody -> {
                    listener.dismissDialog();
                    listener.getCodeSuccess(getContext().getString(R.string.checkVerif));
                }, throwable -> {
                    listener.dismissDialog();
                    listener.getCodeFailed(getContext().getString(R.string.sendFailure) + getErrorMessage(throwable));
                });

        compositeDisposable.add(subscribe);

    }

    /*修改密码-----开始验证*/
    public void checkCode(String code, String phone, TPresenter<Boolean> presenter) {
        // The presenter receives map.get("result"), so a response without that key reaches
        // getSuccess as null rather than as a failure.
        Disposable disposable = ApiManager.getService(Api.class).checkCode(code, phone)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.pending)))
                .subscribe(map -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(map.get("result"));
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getContext().getString(R.string.action_failure) + getErrorMessage(throwable));

                });
        compositeDisposable.add(disposable);
    }

    /*登录*/
    public void login(String userName, String passWord, TPresenter<LoginBean> presenter) {
        // The dialog text comes from the application context rather than getContext(). This
        // overload hands the LoginBean to the presenter and stores nothing itself, unlike the
        // no-argument login below.
        Disposable disposable = ApiManager.getService(Api.class).login(userName, passWord)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(MyApplication.getInstance().getApplicationContext().getResources().getString(R.string.logining)))
                .subscribe(bean -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(bean);
                }, throwable -> {
                    String errorMessage = getErrorMessage(throwable);
                    presenter.dismissDialog();
                    presenter.getFailed(errorMessage);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Signs in again with the account and password the login screen stored; the new token replaces
     * the stored one. A failure only logs.
     */
    public void login() {
        // The account comes from SPTool.getUserAccount() and the password from the "Password"
        // preference, which defaults to empty. No dialog is shown, so this can run without a
        // screen waiting on it.
        String password = (String) SPTool.get(getContext(), "Password", "");
        Disposable disposable = ApiManager.getService(Api.class).login(SPTool.getUserAccount(), password)
                .compose(ThreadTransform.toMain())
                .subscribe(bean -> SPTool.put(getContext(), "TOKEN", bean.getToken()),
                        throwable -> Log.e("TMode", "login: " + getErrorMessage(throwable)));
        compositeDisposable.add(disposable);
    }

    /*请求服务器数据-切换服务器*/
    public void requestServer(String password, ChangeServer mChangeSever) {
        // Builds a one-off client against the URL stored under "KeyServerUrl", or the built-in
        // default, instead of the shared ApiManager service, so the lookup goes to the server
        // currently chosen. The result goes to chengeServer; any error calls changeFailed with no
        // message.
        Disposable subscribe = getManager((String) SPTool.get(MyApplication.getInstance(), "KeyServerUrl", "http://www.iot-platform.example/")).create(Api.class).getChangeServer(password)
                .compose(ThreadTransform.toMain())
                .subscribe(serverBean -> mChangeSever.chengeServer(serverBean)
                        , throwable -> mChangeSever.changeFailed());
        compositeDisposable.add(subscribe);
    }


    /*获取公司的列表*/
    public void getCompanyList(TPresenter<List<Company>> presenter) {
        // No dialog is shown; the caller gets the company list or the error text directly.
        Disposable disposable = ApiManager.getService(Api.class).getCompanyList()
                .compose(ThreadTransform.toMain())
                .subscribe(companies -> presenter.getSuccess(companies)
                        , throwable -> presenter.getFailed(getErrorMessage(throwable)));
        compositeDisposable.add(disposable);
    }

    /*获取最近几天内有故障的电梯*/
    public void getNearElevator(Request request, TPresenter<List<ElevatorBean>> presenter) {
        // Result is unwrapped with getList before delivery, so the presenter sees only the items
        // and not the paging wrapper.
        Disposable disposable = ApiManager.getService(Api.class).getElevator(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .map(Result::getList)
                .subscribe(it -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(it);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    //消息------最近故障电梯 ----查找电梯
    public void getNearElevatorToSelect(Request request, boolean find, NearElevatorView nearElevatorView) {
        // The find flag is passed unchanged to both callbacks so the view can tell which of its
        // requests answered.
        Disposable disposable = ApiManager.getService(Api.class).getNearElevator(request)
                .compose(ThreadTransform.toMain())
                .subscribe(list -> nearElevatorView.getNearSuccess(find, list)
                        , throwable -> nearElevatorView.getNearFailed(find, getErrorMessage(throwable)));
        compositeDisposable.add(disposable);

    }

    /*一键呼梯*/
    public void callPro(Request request, TPresenter<ElevatorBean> presenter) {
        // Marks the returned bean with setRequestByDtu(true) before handing it on, which sets it
        // apart from details loaded by getElevator or getElevatorDetail.
        Disposable disposable = ApiManager.getService(Api.class).callPro(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.readEle)))
                .subscribe(eleatorBean -> {
                    presenter.dismissDialog();
                    eleatorBean.setRequestByDtu(true);
                    presenter.getSuccess(eleatorBean);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }


    /*FFT计算*/
    public void calculateFFT(FFTRequest fftRequest, TPresenter<FFTResponse> presenter) {
        // Goes to the vibration service through VibrateApiManager rather than ApiManager. The raw
        // throwable message is used instead of getErrorMessage, and the presenter is called before
        // the dialog closes.
        Disposable disposable = VibrateApiManager.getService(Api.class).calculateFFT(fftRequest)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(it -> {
                    presenter.getSuccess(it);
                    presenter.dismissDialog();
                }, throwable -> {
                    presenter.getFailed(throwable.getMessage());
                    presenter.dismissDialog();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Parses a vibration JSON file on a new plain Thread, so both listener callbacks run on that
     * worker thread, not the main thread, and a listener that touches views must switch threads
     * itself. This thread is not registered in compositeDisposable.
     */
    public void readFile(final String path, final Context context, ReadFileListener listener) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    File file = new File(path);
                    String txt = FileUtil.readTxt(file, context);

                    Gson gson = new Gson();
                    Vibrates vibratesTotal = gson.fromJson(txt, Vibrates.class);
                    int frequency = vibratesTotal.getFrequency();
                    // A frequency of 0 is read as a file with no usable content. Any exception,
                    // including the null Gson returns for empty text, which then fails on
                    // getFrequency, ends in readFileFailed with the exception message.
                    if (frequency == 0) {//频率为0，文件没有找到内容
                        listener.readFileFailed(getContext().getString(R.string.dataError));
                    } else {
                        List<VibrateBean> datas = vibratesTotal.getDatas();
                        listener.readFileSuccess(frequency, datas);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.readFileFailed(e.getMessage());
                }
            }
        }.start();

    }

    /*post calculate*/
    public void post(String dataStr, TPresenter<ResultBean> presenter) {
        // The text is parsed locally before any request is made. When Gson yields null, for
        // example for empty or null input, the presenter fails at once with unableVibData, and no
        // dialog is shown and nothing is sent.
        Api service = VibrateApiManager.getService(Api.class);
        Gson gson = new Gson();
        Vibrates vibratesTotal = gson.fromJson(dataStr, Vibrates.class);
        if (vibratesTotal == null) {
            presenter.getFailed(getContext().getString(R.string.unableVibData));
            return;
        }
        Disposable disposable = service.calculate(vibratesTotal)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.analyzing)))
                .subscribe(body -> {
                    presenter.dismissDialog();
                    // The response is read as text and converted to ResultBean with a fresh Gson.
                    // A conversion error thrown here reaches the error handler through RxJava,
                    // after the dialog has already been dismissed.
                    String response = body.string();
                    Gson g = new Gson();
                    ResultBean result = g.fromJson(response, ResultBean.class);
                    presenter.getSuccess(result);
                }, throwable -> {
                    String errorMessage = getErrorMessage(throwable);
                    presenter.dismissDialog();
                    presenter.getFailed(errorMessage);
                });
        compositeDisposable.add(disposable);
    }

    //根据id获取振动详情
    public void getPkMax(int pk_id, TPresenter<AddVibrateBean> presenter) {
        // Loads one stored vibration record by its id and passes the AddVibrateBean on as it is.
        // The failure text is the raw throwable message.
        Disposable disposable = ApiManager.getService(Api.class).getVibrateInfo(pk_id)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.getPara)))
                .subscribe(bean -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(bean);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    //根据詳情的的id 直接去计算
    public void getCalculate(int pk_id, TPresenter<ResultBean> presenter) {
        // Fetches the stored record, closes its own dialog, then feeds its dataContent into post,
        // which opens the analyzing dialog and reports to the same presenter. A record whose
        // content is null or empty ends in the unableVibData failure there.
        Disposable disposable = ApiManager.getService(Api.class).getVibrateInfo(pk_id)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.getPara)))
                .subscribe(bean -> {
                    presenter.dismissDialog();
                    String dataContent = bean.getDataContent();
                    post(dataContent, presenter);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(throwable.getMessage());
                });
        compositeDisposable.add(disposable);

    }

    /**
     * Reports the fixed string "1" on success; the response body is not read.
     */
    public void postDateToServer(AddVibrateBean addVibrateBean, TPresenter<String> presenter) {
        Disposable disposable = ApiManager.getService(Api.class).addVibrateInfo(addVibrateBean)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(body -> {
                    presenter.dismissDialog();
                    presenter.getSuccess("1");
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }

    /*获取电梯列表*/
    public void getElevator(Request request, TPresenter<List<ElevatorBean>> presenter) {
        // Overload chosen by parameter type: this one takes a Request and returns a list, while
        // the int version above returns one detail. The list is unwrapped from Result before
        // delivery.
        Disposable disposable = ApiManager.getService(Api.class).getElevatorsList(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .map(Result::getList)
                .subscribe(list -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(list);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取电梯的ecod列表*/
    public void getElevatorEcods(int elevatorId, Request request, TPresenter<List<AddVibrateBean>> presenter) {
        // elevatorId travels separately from the Request, which carries the rest of the query.
        Disposable disposable = ApiManager.getService(Api.class).getEcodLists(elevatorId, request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loading)))
                .map(Result::getList)
                .subscribe(list -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(list);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*检查SN码是否重复*/
    public void checkPartsID(List<String> ids, TPresenter<Map<String, String>> presenter, int count) {
        // All SNs are checked in one call, and the returned map is passed on unchanged. On failure
        // the method calls itself with count + 1 until count reaches 5, so a caller starting at 0
        // gets up to six back-to-back attempts with no delay. The dialog is shown again on each
        // attempt and closed only on success or on the final failure.
        Disposable disposable = ApiManager.getService(Api.class).checkPartExists(ids)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog("从云端查询部件中..."))
                .subscribe(map -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(map);
                }, throwable -> {
                    if (count < 5) {
                        checkPartsID(ids, presenter, count + 1);
                    } else {
                        presenter.dismissDialog();
                        presenter.getFailed(getErrorMessage(throwable));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Saves the batch once and reports the outcome to saveBatchView; unlike the overload below, a
     * server rejection is not offered for a retry.
     */
    public void saveBatch(SaveBatchNewCodeBean bean, SaveBatchView saveBatchView) {
        Disposable disposable = ApiManager.getService(Api.class).saveBatch(bean)
                .compose(toMain())
                .doOnSubscribe(disposable1 -> saveBatchView.showDialog("正在保存部件信息..."))
                .subscribe(saveBatchBatchResult -> {
                    saveBatchView.dismissDialog();
                    // A false isResult is turned into a thrown exception carrying the server
                    // message. RxJava's lambda subscriber catches it and calls the error handler,
                    // so saveFailed receives that message. Here the dialog is dismissed before the
                    // check.
                    if (!saveBatchBatchResult.isResult()) {
                        throw new NumberFormatException(saveBatchBatchResult.getMsg());
                    }
                    saveBatchView.saveSuccess();
                }, throwable -> {
                    saveBatchView.dismissDialog();
                    saveBatchView.saveFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*保存配件*/
    public void saveBatch(SaveBatchBean bean, Activity activity, SaveBatchView saveBatchView) {
        Disposable disposable = ApiManager.getService(Api.class).saveBatch(bean)
                .compose(toMain())
                .doOnSubscribe(disposable1 -> saveBatchView.showDialog("正在保存部件信息..."))
                .subscribe(saveBatchBatchResult -> {
                    // Same conversion of a false result into a NumberFormatException, but here
                    // that type marks a server rejection the user may override. The loading dialog
                    // stays open while a QMUI dialog that cannot be cancelled asks whether to save
                    // again.
                    if (!saveBatchBatchResult.isResult()) {
                        throw new NumberFormatException(saveBatchBatchResult.getMsg());
                    }
                    saveBatchView.dismissDialog();
                    saveBatchView.saveSuccess();
                }, throwable -> {
                    if (throwable instanceof NumberFormatException) {
                        new QMUIDialog.MessageDialogBuilder(activity)
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setMessage("保存失败：" + getErrorMessage(throwable) + "是否重新保存？")
                                .addAction("取消", (dialog, index) -> {
                                    saveBatchView.dismissDialog();
                                    dialog.dismiss();
                                })
                                .addAction("确定", (dialog, index) -> {
                                    // Confirming sets isConfirmed on the same bean and resubmits
                                    // it through this method, so a second rejection shows the
                                    // prompt again. Cancelling only closes the loading dialog.
                                    bean.setIsConfirmed(true);
                                    saveBatch(bean, activity, saveBatchView);
                                    dialog.dismiss();
                                }).create().show();
                    } else {
                        // Network and other errors are not NumberFormatException, so they skip the
                        // prompt and go straight to saveFailed.
                        saveBatchView.dismissDialog();
                        saveBatchView.saveFailed(getErrorMessage(throwable));
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * Two-step lookup: it first checks that the main board SN exists through checkPartExists. Only
     * then does it ask the three-argument overload for the board SNs of the parts in idList,
     * starting that overload's retry count at 0.
     */
    public void getMainBordSnByPartSn(List<String> idList, String boardNo, SaveBatchView saveBatchView, int count) {
        Api service = ApiManager.getService(Api.class);
        List<String> ids = new ArrayList<>();
        ids.add(boardNo);
        Disposable disposable = service.checkPartExists(ids)
                .compose(toMain())
                .doOnSubscribe(d -> saveBatchView.showDialog("正在查询主板信息"))
                .subscribe(map -> {
                    saveBatchView.dismissDialog();
                    // An empty map means the board is unknown, and the step ends with the fixed
                    // invalid-board message and no retry.
                    if (map.isEmpty()) {
                        saveBatchView.getMainSnfail("主板不合法，无法继续操作");
                        return;
                    }
                    // Only the entry whose key equals boardNo matters; other keys are skipped.
                    // When no key matches, the loop falls through to the same invalid-board
                    // failure below.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        String key = entry.getKey();//SN
                        String value = entry.getValue();//状态
                        if (key.equals(boardNo)) {//找到对应的主板状态
                            // A matching entry with any status other than the 不存在 value counts as
                            // a usable board and hands off to the next step. For example, a map of
                            // {boardNo: anything else} continues, while {boardNo: 不存在} ends in
                            // failure.
                            if (boardNo.equals(key) && !"不存在".equals(value)) {
                                //主板可用
                                getMainBordSnByPartSn(idList, saveBatchView, 0);
                                return;
                            }
                        }
                    }
                    saveBatchView.getMainSnfail("主板不合法，无法继续操作");
                }, throwable -> {
                    // A failed request repeats the whole board check with count + 1, giving up
                    // after count reaches 5. The dialog stays open between attempts because it is
                    // dismissed only on the last failure.
                    if (count < 5) {
                        getMainBordSnByPartSn(idList, boardNo, saveBatchView, count + 1);
                    } else {
                        saveBatchView.dismissDialog();
                        saveBatchView.getMainSnfail(getErrorMessage(throwable));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /*通过部件SN码获取主板SN*/
    public void getMainBordSnByPartSn(List<String> partsId, SaveBatchView saveBatchView, int count) {
        // Delivers the server map with the flag true. Errors retry up to count 5 in the same way
        // as checkPartsID, and the last failure reaches getMainSnfail.
        Disposable disposable = ApiManager.getService(Api.class).getMainBordSn(partsId)
                .compose(toMain())
                .doOnSubscribe(d -> saveBatchView.showDialog("从云端查询部件对应主板id..."))
                .subscribe(map -> {
                    saveBatchView.dismissDialog();
                    saveBatchView.getMainSnSuccess(map, true);
                }, throwable -> {
                    if (count < 5) {
                        getMainBordSnByPartSn(partsId, saveBatchView, count + 1);
                    } else {
                        saveBatchView.dismissDialog();
                        saveBatchView.getMainSnfail(getErrorMessage(throwable));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Same retry budget as the other part calls. The view hears unBatchPartsSuccess once, or
     * unBatchPartsFauled only after the sixth failure when the first call passes 0.
     */
    public void unBindParts(UnBindBean bean, SaveBatchView view, int count) {
        Disposable disposable = ApiManager.getService(Api.class).unBindParts(bean)
                .compose(toMain())
                .doOnSubscribe(d -> view.showDialog(""))
                .subscribe(it -> {
                    view.dismissDialog();
                    view.unBatchPartsSuccess();
                }, throwable -> {
                    if (count < 5) {
                        unBindParts(bean, view, count + 1);
                    } else {
                        view.dismissDialog();
                        view.unBatchPartsFauled(getErrorMessage(throwable));
                    }

                });
        compositeDisposable.add(disposable);
    }

    /**
     * Stores the raw response text under "Call_Params_authority" for later reads. Errors are
     * swallowed, so a failed fetch leaves the previously stored value in place.
     */
    public void getCallParams(Context context) {
        Disposable disposable = ApiManager.getService(Api.class).getCallEleParams()
                .compose(toMain())
                .subscribe(body -> SPTool.put(context, "Call_Params_authority", body.string()),
                        throwable -> {
                        });
        compositeDisposable.add(disposable);

    }

    /**
     * Returns the ContainsElevatorBean wrapper. getFaultDesc below calls the same endpoint and
     * reads getElevator().getFaultId() from it.
     */
    public void getElevatorInfo(int elevatorId, TPresenter<ContainsElevatorBean> presenter) {
        Disposable disposable = ApiManager.getService(Api.class).getElevatorInfo(elevatorId).compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loadEle)))
                .subscribe(data -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(data);
                }, thr -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(thr));
                });
        compositeDisposable.add(disposable);
    }

    /*返回电梯事件*/
    public void getElevatorNEvent(Request request, TPresenter<List<StepElevatorNewEvent>> presenter) {
        // Unwraps the paged NResult with getRecords, so the presenter gets only the event list.
        Disposable disposable = ApiManager.getService(Api.class).getElevatorEvent(request)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loadEle)))
                .map(NResult::getRecords)
                .subscribe(list -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(list);
                }, thr -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(thr));
                });
        compositeDisposable.add(disposable);
    }

    /*获取dtu对应的软件版本信息*/
    public void getSoftWare(String dtuSn, TPresenter<DtuSoftWare> presenter) {
        // No dialog and no failure path: on error the presenter is not called at all, so a caller
        // waiting on it gets no answer.
        Disposable disposable = ApiManager.getService(Api.class).getSoftWare(dtuSn)
                .compose(toMain())
                .subscribe(it -> presenter.getSuccess(it), throwable -> {
                });
        compositeDisposable.add(disposable);
    }

    /*故障解决方案列表*/
    public void getSolution(int current, String keyWord, TPresenter<List<FaultSolution>> presenter) {
        // Asks for pages of 10 starting at current, filtered by keyWord.
        Disposable subscribe = ApiManager.getService(Api.class).getSolution(current, 10, keyWord)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.REFRESH_HEADER_LOADING)))
                .subscribe(faultSolutions -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(faultSolutions);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(subscribe);
    }

    /*获取设置*/
    public void getConfigData(int hwId, TPresenter<List<ConfigSettingBean>> presenter) {
        // hwId selects whose settings are loaded; the same id must be passed back to saveConfig.
        Disposable subscribe = ApiManager.getService(Api.class).getConfig(hwId)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loading)))
                .subscribe(data -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(data);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(subscribe);
    }

    /*保存配置项*/
    public void saveConfig(TPresenter<List<ConfigSettingBean>> configPresenter,
                           Activity activity, List<ConfigSettingBean> configSettingBeans, int hwId) {
        // The outcome is shown in a QMUI dialog on the passed activity rather than sent to the
        // presenter, which only controls the loading dialog. On success the message dialog opens
        // before the loading dialog closes.
        Disposable disposable = ApiManager.getService(Api.class).saveConfig(hwId, configSettingBeans)
                .compose(toMain())
                .doOnSubscribe(d -> configPresenter.showDialog(getContext().getString(R.string.REFRESH_HEADER_LOADING)))
                .subscribe(data -> {
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setMessage(R.string.save_success)
                            .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                            .create().show();
                    configPresenter.dismissDialog();
                }, throwable -> {
                    configPresenter.dismissDialog();
                    new QMUIDialog.MessageDialogBuilder(activity)
                            .setTitle(R.string.save_failed)
                            .setMessage(getErrorMessage(throwable))
                            .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                            .create().show();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Each failure first closes the dialog and then retries, so the dialog closes and reopens
     * between attempts. gatherPartsFailed is reported once count has reached 5.
     */
    public void gatherSn(List<GatherPartsBean> partsBeans, SaveBatchView view, int count) {
        Disposable disposable = ApiManager.getService(Api.class).gatherParts(partsBeans)
                .compose(toMain())
                .doOnSubscribe(d -> view.showDialog("正在创建"))
                .subscribe(body -> {
                    view.dismissDialog();
                    view.gatherPartsSuccess();
                }, throwable -> {
                    view.dismissDialog();
                    if (count >= 5) {
                        view.gatherPartsFailed(getErrorMessage(throwable));
                    } else {
                        gatherSn(partsBeans, view, count + 1);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /*分析创建Pk*/
    public void makePK(byte[] recBytes, int type, int length, String sn, BindPresenter bindPresenter) {

        // The received bytes are sent as a hex string under "inBin", together with type, the
        // length under "k", and the SN in lower case. The JSON form of that map is logged through
        // ProtocolLogUtil before sending.
        Api service = ApiManager.getService(Api.class);
        Map<String, Object> map = new HashMap<>();
        String inBin = ByteUtil.bytesToHexString(recBytes);
        map.put("inBin", inBin);
        map.put("type", type);
        map.put("k", length);
        map.put("sn", sn.toLowerCase());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        ProtocolLogUtil.addMessage("makePk参数", json);
        Disposable disposable = service.makePk(map)
                .compose(toMain())
                .subscribe(bean -> {
                    // An empty SN or the literal text "null" sets snSame on the result. The bean
                    // is then passed to makePkSuccess along with the original type, and its JSON
                    // is logged.
                    if (TextUtils.isEmpty(sn) || "null".equals(sn)) {
                        bean.setSnSame(true);
                    }
                    bindPresenter.makePkSuccess(bean, type);
                    Gson gson1 = new Gson();
                    String json1 = gson1.toJson(bean);
                    ProtocolLogUtil.addMessage("makePk结果", json1);


                }, throwable -> {
                    // Failures are logged and reported through requestFailed with the same "makePk
                    // Exception：" prefix, so the log and the message match.
                    String errorMessage = getErrorMessage(throwable);
                    ProtocolLogUtil.addMessage("makePk Exception：", errorMessage);
                    bindPresenter.requestFailed("makePk Exception：" + errorMessage);
                });
        compositeDisposable.add(disposable);
    }

    /*分析decrpt*/
    public void decryptVerify(byte[] recBytes, String pk, int k, BindPresenter bindPresenter) {
        // The first three bytes are kept aside as a header, and only the rest is hex-encoded and
        // sent. Example: a 10-byte input keeps 3 header bytes and sends 7 bytes as 14 hex
        // characters.
        byte[] type = new byte[3];
        int newLength = (recBytes.length - 3);
        byte[] content = new byte[newLength];
        try {
            //复制byte数组的一部分
            System.arraycopy(recBytes, 0, type, 0, 3);
            System.arraycopy(recBytes, 3, content, 0, newLength);
        } catch (Exception e) {
            // If a copy fails, the exception is printed and the affected array keeps its zero
            // bytes, which are still sent and prefixed.
            e.printStackTrace();
        }
        Api service = ApiManager.getService(Api.class);
        Map<String, Object> map = new HashMap<>();
        String body = ByteUtil.bytesToHexString(content);
        map.put("inBin", body);
        map.put("publicKey", pk);
        // The "type" key carries the k argument, not the header bytes split off above.
        map.put("type", k);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        ProtocolLogUtil.addMessage("decryptVerify", json);
        byte[] finalType = type;
        Disposable disposable = service.decryptVerify(map)
                .compose(toMain())
                .subscribe(bean -> {

                    String result = bean.string();
                    ProtocolLogUtil.addMessage("Decrypt信息", result);
                    // The header is turned back into hex and placed before the server's decrypted
                    // text, so decrySuccess gets six hex characters followed by the response,
                    // together with k.
                    StringBuilder sb = new StringBuilder(ByteUtil.bytesToHexString(finalType));
                    sb.append(result);
                    Log.e("TAGGG", "sb=" + sb.toString());
                    bindPresenter.decrySuccess(sb.toString(), k);
                }, throwable -> {
                    String errorMessage = getErrorMessage(throwable);
                    ProtocolLogUtil.addMessage("Decrypt Exception：", errorMessage);
                    bindPresenter.requestFailed("Decrypt Exception：" + errorMessage);
                });
        compositeDisposable.add(disposable);
    }

    public void saveParts(int id, String pk, int handType, List<String> list, BindPresenter presenter) {
        Api service = ApiManager.getService(Api.class);
        // Packs the elevator id, public key, hex payloads and handType into one SavePartsBean, and
        // logs its JSON before sending.
        SavePartsBean bean = new SavePartsBean();
        bean.setElevatorId(id);
        bean.setPublicKey(pk);
        bean.setInBins(list);
        bean.setType(handType);
        Gson gson = new Gson();
        String stringBean = gson.toJson(bean);
        ProtocolLogUtil.addMessage("保存信息", stringBean);
        Disposable disposable = service.saveParts(bean)
                .compose(toMain())
                .subscribe(part -> {
                    //status 认证通过与不通过的标识 0
                    if (part.getStatus() == 0) {
                        // Status 0 fails, with the server's err text appended to save_failed. Any
                        // other status reports auth_com together with handType, so the caller
                        // knows which step finished.
                        presenter.requestFailed(getContext().getString(R.string.save_failed) + part.getErr());
                    } else {
                        //认证通过
                        presenter.saveSuccess(getContext().getString(R.string.auth_com), handType);
                    }
                    // The result is logged after whichever branch ran, so both outcomes leave a
                    // trace in ProtocolLogUtil.
                    Gson gson1 = new Gson();
                    String json1 = gson1.toJson(part);
                    ProtocolLogUtil.addMessage("save part：", json1);
                }, thr -> {
                    // Request errors go to requestFailed only; unlike the result, they are not
                    // written to ProtocolLogUtil.
                    String errorMessage = getErrorMessage(thr);
                    presenter.requestFailed(getContext().getString(R.string.save_failed) + errorMessage);
                });
        compositeDisposable.add(disposable);
    }

    public void getTalkPhone(String sn, TPresenter<TalkAllInfoBean> presenter) {
        Api service = ApiManager.getService(Api.class);
        // One TalkAllInfoBean is filled from two requests. doOnNext copies the device data into
        // it, then a DTU lookup for the same sn adds dbm. If the first request fails, the second
        // never runs.
        TalkAllInfoBean bean = new TalkAllInfoBean();
        Disposable disposable = service.getDevices(sn)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.serachData)))
                .doOnNext(bean::copy)
                .flatMap(talkAllInfoBean -> service.getDtuSingle(sn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dtuInfo -> {
                    // The later subscribeOn and observeOn put this handler on the main thread
                    // after the flatMap, so the presenter is called there.
                    bean.setDbm(dtuInfo.getDbm());
                    presenter.dismissDialog();
                    presenter.getSuccess(bean);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));

                });
        compositeDisposable.add(disposable);
    }


    /*获取talkPhone信息*/
    public void getTalkPhone(String devType, String sn, int type, TalkPresenter presenter) {
        // setSipType stamps the requested type onto the result, so the presenter can tell which
        // SIP entry it received.
        Disposable disposable = ApiManager.getService(Api.class).getTalkPhone(devType, sn, type)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.serachData)))
                .subscribe(data -> {
                    data.setSipType(type);
                    presenter.dismissDialog();
                    presenter.success(data);
                }, thr -> {
                    presenter.dismissDialog();
                    presenter.failure(getErrorMessage(thr));
                });
        compositeDisposable.add(disposable);

    }

    /*保存Talkphone*/
    public void saveTalkPhone(String account, String password, String devType, int sipType, boolean on, Context context, TalkPresenter presenter) {
        // The outcome is shown as a toast on the given context rather than sent to the presenter.
        // Even a success shows the server's err text.
        Disposable disposable = ApiManager.getService(Api.class).setTalkPhone(account, password, sipType, devType, on)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.serachData)))
                .subscribe(data -> {
                    presenter.dismissDialog();
                    ToastUtils.showToast(context, data.getErr());
                }, throwable -> {
                    presenter.dismissDialog();
                    ToastUtils.showToast(context, getContext().getString(R.string.action_failure) + getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*电梯联网能力申请*/
    public void getNetAccessCompanyInfo(AccessNetWorkActivity activity) {
        // Writes the creator company name straight into the activity's editManufacture field when
        // the name is present. A null bean, an empty name or an error leaves the field untouched.
        Disposable subscribe = ApiManager.getService(Api.class).getCompanyInfo()
                .compose(toMain())
                .subscribe(netAccessCompanyInfo -> {
                            if (netAccessCompanyInfo != null) {
                                String createComName = netAccessCompanyInfo.getCreateComName();
                                if (!TextUtils.isEmpty(createComName)) {
                                    activity.editManufacture.setText(createComName);
                                }
                            }
                        },
                        throwable -> {

                        });
        compositeDisposable.add(subscribe);
    }

    /*获取生产公司*/
    public void getManufutureCompany(String name, TPresenter<List<ManufutureCompanyBean>> presenter) {
        Disposable subscribe = ApiManager.getService(Api.class).getManuCompanyList(name)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(manufutureCompanyBeanList -> {
                            presenter.dismissDialog();
                            presenter.getSuccess(manufutureCompanyBeanList);
                        },
                        throwable -> {
                            presenter.dismissDialog();
                            presenter.getFailed(getErrorMessage(throwable));

                        });
        compositeDisposable.add(subscribe);

    }

    /**
     * Both outcomes end in the same one-button dialog: the localized success text, or the error
     * message.
     */
    public void submit(NetAccessInfo dtuCompanyInfos, Activity activity) {
        Disposable subscribe = ApiManager.getService(Api.class).submitNetApply(dtuCompanyInfos)
                .compose(toMain())
                .subscribe(responseBody -> {
                            showApplyResult(activity.getString(R.string.network_apply_success), activity);
                        },
                        throwable -> {
                            showApplyResult(getErrorMessage(throwable), activity);
                        });
        compositeDisposable.add(subscribe);
    }

    /**
     * Shows a one-button QMUI message dialog on the given activity. It is called from main-thread
     * callbacks, and the activity must still be showing.
     */
    private void showApplyResult(String message, Activity activity) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage(message)
                .addAction(activity.getString(R.string.sure), (dialog, index) -> dialog.dismiss())
                .create().show();
    }

    public void getStatistics(int type, String startTime, String endTime, TPresenter<StatisticsBean> presenter) {
        // A type of -1 fails at once with failedInfo, and no request is sent and no dialog is
        // shown.
        if (type == -1) {
            presenter.getFailed(getContext().getString(R.string.failedInfo));
            return;
        }
        Disposable subscribe = ApiManager.getService(Api.class).getStatistics(type, startTime, endTime)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(statisticsBean -> {
                            presenter.dismissDialog();
                            presenter.getSuccess(statisticsBean);
                        },
                        throwable -> {
                            presenter.dismissDialog();
                            presenter.getFailed(getErrorMessage(throwable));
                        });
        compositeDisposable.add(subscribe);
    }

    /*获取故障原因*/
    public void getFaultReason(Request request, TPresenter<List<FaultBean>> presenter) {
        Disposable disposable = ApiManager.getService(Api.class).getFaultReason(request)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.submitting)))
                .map(NResult::getRecords)
                .subscribe(eleatorBean -> {
                    // Null records become an empty list, so the presenter always receives a
                    // non-null list on success.
                    List<FaultBean> result = (eleatorBean == null) ? new ArrayList<>() : eleatorBean;
                    presenter.dismissDialog();
                    presenter.getSuccess(result);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    public void remoteLock(String sn, String userName, int type, TPresenter<StepRemoteCommand> presenter) {
        // Sends the lock command for sn on behalf of userName and passes the returned
        // StepRemoteCommand on.
        Disposable disposable = ApiManager.getService(Api.class).lockRemote(sn, userName, type)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(stepRemoteCommand -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(stepRemoteCommand);
                }, it -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(it));
                });
        compositeDisposable.add(disposable);
    }

    public void remoteNetCtl(String sn, String userName, boolean lock, TPresenter<StepRemoteCommand> presenter) {
        // Same pattern as remoteLock, but the command is chosen by the lock flag instead of an int
        // type.
        Disposable disposable = ApiManager.getService(Api.class).netCtl(sn, userName, lock)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(stepRemoteCommand -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(stepRemoteCommand);
                }, it -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(it));
                });
        compositeDisposable.add(disposable);

    }

    public void getLoginAddress(TPresenter<TpLinkInfo> presenter) {
        // Loads the login address info with no arguments and the usual show, dismiss and deliver
        // pattern.
        Disposable disposable = ApiManager.getService(Api.class).getTpLinkIpInfo()
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(tpLinkInfo -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(tpLinkInfo);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取控制器故障信息*/
    public void getEocdFault(Request request, int page, TPresenter<List<EocdFault>> presenter) {
        // page travels separately from the Request, and the records are unwrapped from NResult
        // before delivery.
        Disposable disposable = ApiManager.getService(Api.class).getEocdFault(page, request)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .map(NResult::getRecords)
                .subscribe(list -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(list);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }


    public void showLog(String mTT_decrypt) {

    }

    /*获取异常说明*/
    public void getEocdException(TPresenter<ArrayList<EocdExcepionBean>> presenter) {
        // Loads the list of exception descriptions and passes it on as the server returned it.
        Disposable disposable = ApiManager.getService(Api.class).getEocdException()
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(eocdExcepionBeans -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(eocdExcepionBeans);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取使用场所信息*/
    public void getAccessPlace(TPresenter<List<UsePlace>> presenter) {
        // Loads the list of use-place options and passes it on as the server returned it.
        Disposable disposable = ApiManager.getService(Api.class).getAccessPlaceInfo()
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(usePlaces -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(usePlaces);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    public void submitAlarm(RepairAlarmBean bean, TPresenter<ResponseBody> presenter) {
        // Here the presenter is called before the dialog closes, on both success and failure.
        Disposable disposable = ApiManager.getService(Api.class).submitAlarm(bean)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(""))
                .subscribe(it -> {
                    presenter.getSuccess(it);
                    presenter.dismissDialog();
                }, throwable -> {
                    presenter.getFailed(getErrorMessage(throwable));
                    presenter.dismissDialog();
                });
        compositeDisposable.add(disposable);
    }

    //获取用户列表
    public void getUserList(int current, String userName, TPresenter<List<NUsersBean>> presenter) {
        // Argument order here is the size of 10 first, then current, unlike getSolution, which
        // passes current before its size.
        Disposable disposable = ApiManager.getService(Api.class).getUserList(10, current, userName)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.loading)))
                .map(NResult::getRecords)
                .subscribe(list -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(list);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    public void cancelAlarm(int id, String cause, TPresenter<ResponseBody> presenter) {
        // Cancels the alarm with the given id and cause, and passes the raw body on.
        Disposable disposable = ApiManager.getService(Api.class).cancleAlarm(id, cause)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.pending)))
                .subscribe(it -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(it);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取Inshow视频链接*/
    public void getInshVideoUrl(String sn, TPresenter<InshVideoState> presenter) {
        // Looks up the video state for sn and passes the InshVideoState on.
        Disposable disposable = ApiManager.getService(Api.class).getVideoInsh(sn)
                .compose(toMain())
                .doOnSubscribe(d -> presenter.showDialog(getContext().getString(R.string.pending)))
                .subscribe(inshVideoState -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(inshVideoState);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }


    public void checkUpdate(TPresenter<UpdateBean> presenter) {
        // Like requestServer, it targets a URL stored in preferences, here under "UpdateServerUrl"
        // with its default, and asks by this app's package name. The empty doOnSubscribe means no
        // dialog is shown.
        Disposable disposable = getManager((String) SPTool.get(getContext(), "UpdateServerUrl", "http://app.iot-platform.example:7120/")).create(Api.class).getVersionInfo(MyApplication.getInstance().getPackageName())
                .compose(toMain())
                .doOnSubscribe(d -> {
                })
                .subscribe(updateBean -> {
                    presenter.getSuccess(updateBean);
                }, throwable -> {
                    presenter.getFailed(getErrorMessage(throwable));

                });
        compositeDisposable.add(disposable);
    }

    /*电梯消息列表中的故障说明*/
    public void getFaultDesc(int elevatorId, String lange, TPresenter<String> faultDescView) {
        Api service = ApiManager.getService(Api.class);
        // Chains the elevator info request into a fault description lookup by that elevator's
        // faultId and the given language. Any failure in either step, including elevator info
        // without an elevator, ends in getSuccess("") rather than an error, so the view simply
        // shows nothing.
        Disposable disposable = service.getElevatorInfo(elevatorId).compose(toMain())
                .doOnNext(bean -> {
                })
                .flatMap(bean -> service.getFaultDesc(bean.getElevator().getFaultId(), lange))
                .compose(toMain())
                .doOnSubscribe(bean -> {
                })
                .subscribe(data -> {
                    String string = data.string();
                    faultDescView.getSuccess(string);
                }, throwable -> {
                    faultDescView.getSuccess("");
                });
        compositeDisposable.add(disposable);
    }

    /*健康指数评分*/
    public void getHealthIndex(int elevatorId, TPresenter<StepMonitorHealth> views) {
        // Only success is forwarded; errors are dropped, so the caller keeps whatever it showed
        // before.
        Disposable subscribe = ApiManager.getService(Api.class).getElevatorHealthInfo(elevatorId)
                .compose(toMain())
                .subscribe(data -> {
                    views.getSuccess(data);
                }, throwable -> {
                });
        compositeDisposable.add(subscribe);


    }

    /*查询电梯类型*/
    public void getLadderTypes(TPresenter<List<LadderTypeItem>> presenter) {
        // Loads the elevator type list with the usual dialog handling.
        Disposable disposable = ApiManager.getService(Api.class).getLadderTypes()
                .compose(toMain())
                .doOnSubscribe(disposable1 -> presenter.showDialog(""))
                .subscribe(data -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(data);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*设置主页的电梯信息*/
    public void setHomeLadderInfo(Request request, TPresenter<ResponseBody> presenter) {
        // Sends the home-screen elevator choice and passes the raw body on.
        Disposable disposable = ApiManager.getService(Api.class).setHomeInfo(request)
                .compose(toMain())
                .doOnSubscribe(disposable1 -> presenter.showDialog(""))
                .subscribe(body -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(body);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

    /*获取验证码*/
    public void getVerifyCode(String phone, String type, String language, TPresenter<ResponseBody> presenter) {
        // Unlike getPhoneCode, the delivery type and language are taken exactly as the caller
        // gives them.
        Disposable disposable = ApiManager.getService(Api.class).getVerifyCode(phone, type, language)
                .compose(toMain())
                .doOnSubscribe(disposable1 -> presenter.showDialog(""))
                .subscribe(body -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(body);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));

                });
        compositeDisposable.add(disposable);
    }

    /*修改密码*/
    public void modifyPassword(String phone, String oldPassword, String newPassword, TPresenter<ResponseBody> presenter) {
        // Sends the old and new passwords for phone and passes the raw body on.
        Disposable disposable = ApiManager.getService(Api.class).modifyPassword(phone, oldPassword, newPassword)
                .compose(toMain())
                .doOnSubscribe(disposable1 -> presenter.showDialog(""))
                .subscribe(body -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(body);
                }, throwable -> {
                    presenter.dismissDialog();
                    presenter.getFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }

}
