package api;

import com.android.baselib.network.protocol.BaseListInfo;
import com.android.baselib.network.protocol.BaseResponse;
import com.belnolio.xfjf.model.bo.UpdateUser;
import com.belnolio.xfjf.model.dto.TempLoginDTO;
import com.belnolio.xfjf.model.vo.AppConfigVO;
import com.belnolio.xfjf.model.vo.ClassifyVO;
import com.belnolio.xfjf.model.vo.GoodsVO;
import com.belnolio.xfjf.model.vo.QuestionVO;
import com.belnolio.xfjf.model.vo.SearchResultVO;
import com.belnolio.xfjf.model.vo.VersionVO;
import com.belnolio.xfjf.model.vo.WxPayReqVO;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The app server's API, relative to the base URL ".../app/". Calls that know the user send the
 * stored token in the "token" header (added by the base library's client).
 */
public interface ApiService {

    /** A fresh token for the current user (carries its latest VIP state). */
    @GET("home/content")
    Observable<BaseResponse<String>> homeContent();

    /** The MSA (OAID SDK) certificate. */
    @GET("start/info")
    Observable<BaseResponse<String>> startInfo();

    /** App config entries; body {source, versionNo}. */
    @POST("config/checkAppConfig")
    Observable<BaseResponse<BaseListInfo<AppConfigVO>>> checkAppConfig(@Body Map<String, String> map);

    /** Guest login by device; answers the token. */
    @POST("user/tempLogin")
    Observable<BaseResponse<String>> tempLogin(@Body TempLoginDTO dto);

    /** The three VIP goods. */
    @GET("goods/list")
    Observable<BaseResponse<BaseListInfo<GoodsVO>>> goodsList();

    /** A page of a category's questions; body {condition: {carType, classifyId}, pageInfo: {pageNo, pageSize}}. */
    @POST("question/page")
    Observable<BaseResponse<QuestionVO>> questionPage(@Body Map<String, Object> map);

    /** The ids of a category's questions in page order; body {carType, classifyId}. */
    @POST("question/classifyIds")
    Observable<BaseResponse<BaseListInfo<Long>>> getClassifyIds(@Body Map<String, Object> map);

    /** The categories of a car type with their counts; body {carType, classifyType}. */
    @POST("question/classify")
    Observable<BaseResponse<BaseListInfo<ClassifyVO>>> classify(@Body Map<String, Object> map);

    /** A mock exam set for a car type; body {carType}. */
    @POST("question/exam")
    Observable<BaseResponse<BaseListInfo<QuestionVO.Question>>> questions(@Body Map<String, Object> map);

    /** One-key (carrier) login; body {oneKeyAuthToken}; answers the token. */
    @POST("user/loginByOneKey")
    Observable<BaseResponse<String>> loginByOneKey(@Body Map<String, String> map);

    /** Search the bank with the recognised text; body {ocrText}. */
    @POST("search/ocr")
    Observable<BaseResponse<BaseListInfo<SearchResultVO>>> searchByOcr(@Body Map<String, Object> map);

    /** Creates an unpaid WeChat order for a goods; body {goodsId}. */
    @POST("order/create")
    Observable<BaseResponse<WxPayReqVO>> createOrder(@Body Map<String, Object> map);

    /** Creates an unpaid Alipay order for a goods; body {goodsId}; answers the Alipay order string. */
    @POST("order/checkPurchase")
    Observable<BaseResponse<String>> checkPurchase(@Body Map<String, Object> map);

    /** Sends a verify code to a phone; body {phone, sendVerifyMsgType}. */
    @POST("user/sendVerifyCode")
    Observable<BaseResponse<Boolean>> sendVerifyCode(@Body Map<String, Object> map);

    /** Phone and code login; body {phone, verifyCode}; answers the token. */
    @POST("user/loginByPhone")
    Observable<BaseResponse<String>> loginByPhone(@Body Map<String, String> map);

    /** Whether the current account is in its normal state. */
    @GET("user/accountState")
    Observable<BaseResponse<Boolean>> accountState();

    /** Binds a phone to the current user (a guest logs in with it); body {phone, verifyCode}; answers the token. */
    @POST("user/bindPhone")
    Observable<BaseResponse<String>> bindPhone(@Body Map<String, String> map);

    /** Changes the nickname; answers the new token. */
    @POST("user/updateUserInfo")
    Observable<BaseResponse<String>> updateUserInfo(@Body UpdateUser updateUser);

    /** Stores a feedback; body {content}. */
    @POST("user/feedback")
    Observable<BaseResponse<Boolean>> userFeedback(@Body Map<String, String> map);

    /** The newest version; body {source}. */
    @POST("version/check")
    Observable<BaseResponse<VersionVO>> checkVersion(@Body Map<String, String> map);
}
