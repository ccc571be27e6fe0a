/*
 * Holds the fields of a payment order as plain strings, each with a getter and setter and no
 * validation or derived state. WeiXinUtile.weixinayPay reads the merchant id, prepay id, nonce,
 * timestamp and payment signature from it to fill the SDK PayReq, so those five must be set before
 * that call; any left null are passed through unchanged. The other fields, such as the return and
 * result codes, are only stored here for callers to read.
 */
package cn.mellezo.ddyshz.cunt.wxapi;

import com.common.net.util.BaseResult;

public class PayRequest extends BaseResult{
    private String sign;
    private String result_code;
    private String mch_id;
    private String return_msg;
    private String prepay_id;
    /**
     * Not read by WeiXinUtile, which sets the request appId from its own constant instead.
     */
    private String appid;
    /**
     * Copied into PayReq.sign; the sign field above is not used for that.
     */
    private String pay_sign;
    private String return_code;
    private String nonce_str;
    private String device_info;
    private String trade_type;
    private String time_stamp;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Declared after its accessors, and stored and returned as given like every other field.
     */
    private  String result;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPay_sign(String pay_sign) {
        this.pay_sign = pay_sign;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public String getSign() {
        return sign;
    }

    public String getResult_code() {
        return result_code;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getAppid() {
        return appid;
    }

    public String getPay_sign() {
        return pay_sign;
    }

    public String getReturn_code() {
        return return_code;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getDevice_info() {
        return device_info;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public String getTime_stamp() {
        return time_stamp;
    }
}
