package cn.mellezo.ddyshz.cunt.wxapi;

/**
 * 微信支付结果的 EventBus 消息：code 为微信返回的 errCode（0 为成功），state 为 success、failuer、cancel 或 error
 */
public class WeiXinPayMessg {
    private String state;
    private int code;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
