/*
 * Maps payment and service response codes to user-facing Chinese messages. Each constant pairs a
 * code string with a description. getDescByCode scans the constants in declaration order and
 * returns the description of the first one whose code equals the input. When the input is null or
 * matches nothing, it returns the UNKNOWN message instead. Codes mix two-digit numeric values,
 * two- or three-character alphanumeric values and six-character SYT-prefixed values, and the
 * lookup compares them as exact, case-sensitive strings.
 */
package com.mitatec.app.biz.enums;

/**
 * 应答码
 */
public enum ReturnCodeEnum {
    /**
     * Code "00" is the only success code; every other constant describes a failure, a pending
     * state or a special condition.
     */
    SUCCESS("00","成功"),
    /**
     * Many different codes share the same message text, so a description cannot be mapped back to
     * a single code; only the code-to-description direction is usable for lookup.
     */
    _01("01","很抱歉，系统暂不支持您所使用的银行卡，请使用其他银行卡"),
    _02("02","查发卡行的特殊条件"),
    _03("03","无效商户"),
    _04("04","很抱歉，系统暂不支持您所使用的银行卡，请使用其他银行卡"),
    _05("05","很抱歉，系统暂不支持您所使用的银行卡，请使用其他银行卡"),
    _06("06","很抱歉，交易出错，请重试"),
    _07("07","特殊条件下没收卡"),
    _09("09","请求正在处理中"),
    _12("12","很抱歉，交易出错，请重试"),
    _13("13","很抱歉，交易金额输入错误，请重试"),
    _14("14","很抱歉，交易卡号无效，请重试"),
    _15("15","很抱歉，系统暂不支持您所使用的银行卡，请使用其他银行卡"),
    _19("19","重新送入交易"),
    _20("20","无效应答"),
    _21("21","很抱歉，交易出错，请重试"),
    _22("22","怀疑操作有误"),
    _23("23","不可接受的交易费"),
    _25("25","未能找到文件上记录"),
    _30("30","很抱歉，交易出错，请重试"),
    _31("31","银联不支持的银行"),
    _33("33","过期的卡"),
    _34("34","很抱歉，交易出错，请重试"),
    _35("35","受卡方与安全保密部门联系"),
    _36("36","很抱歉，所使用的银行卡暂不支持，请换使用其他银行卡"),
    _37("37","受卡方呼受理方安全保密部门(没收卡)"),
    _38("38","很抱歉，您输错的密码次数过多"),
    _39("39","很抱歉，所使用的银行卡暂不支持，请换使用其他银行卡"),
    _40("40","很抱歉，该业务尚不支持，请使用本终端其他功能"),
    _41("41","很抱歉，系统暂不支持您所使用的银行卡，请使用其他银行卡"),
    _42("42","无此帐户"),
    _43("43","被窃卡"),
    _44("44","无此投资帐户"),
    /**
     * Constants with descriptive names here and below sit among the numbered ones; the constant
     * name plays no part in lookup, which reads only the code string.
     */
    BALANCE_NOT_ENOUGH("51","很抱歉，余额不足，请使用其他支付方式"),
    _52("52","无此支票账户"),
    _53("53","无此储蓄卡账户"),
    _54("54","很抱歉，银行卡已过期，请使用其他银行卡"),
    PASSWORD_ERROR("55","密码输入错误，请重试"),
    _56("56","很抱歉，所使用的银行卡暂不支持，请换使用其他银行卡"),
    _57("57","很抱歉，系统暂不支持您所使用的银行卡，请换使用其他银行卡"),
    _58("58","不允许终端进行的交易"),
    _59("59","交易非法，请重试"),
    _60("60","受卡方与安全保密部门联系"),
    _61("61","很抱歉，您已超过最大转账金额"),
    _62("62","很抱歉，所使用的银行卡暂不支持，请换使用其他银行卡"),
    _63("63","违反安全保密规定"),
    _64("64","原始金额不正确"),
    _65("65","很抱歉，您已超过最大转账次数"),
    _66("66","受卡方呼受理方安全保密部门"),
    _67("67","很抱歉，交易出错，请重试"),
    _68("68","很抱歉，交易出错，请重试"),
    _75("75","很抱歉，您输错的密码次数过多"),
    _77("77","需要向网络中心签到"),
    _79("79","脱机交易对帐不平"),
    _90("90","很抱歉，系统繁忙，请稍候再试"),
    _91("91","很抱歉，系统繁忙，请稍候再试"),
    _92("92","很抱歉，系统异常，请稍候再试"),
    _93("93","交易非法，请重试"),
    _94("94","很抱歉，系统繁忙，请稍候再试"),
    _95("95","调节控制错"),
    _96("96","很抱歉，系统异常，请稍候再试"),
    _97("97","很抱歉，系统异常，请稍候再试"),
    NO_RESPONSE("98","很抱歉，系统繁忙，请稍候再试"),
    PIN_ERROR("99","很抱歉，系统繁忙，请稍候再试"),
    MAC_ERROR("A0","很抱歉，系统繁忙，请稍候再试"),
    REQUEST_OVERLOAD("B0","请求过载拒绝服务"),
    UNKNOWN_TRANS_REQUEST("B1","未知的交易流程请求"),
    SIGN_TIMEOUT("B2","终端签到超时"),
    BATCH_NO_INVALID("B3","批次号不匹配"),
    B4("B4","结算不平"),
    B5("B5","已结算"),
    B6("B6","结算编号溢出"),
    B7("B7","报文解析异常"),
    B8("B8","终端地区码错误"),
    EF("EF","系统异常"),
    EG("EG","系统通讯超时"),
    EH("EH","手机号段不支持或输入有误"),
    EI("EI","流水号重复"),
    F1("F1","很抱歉，此次交易失败，请重试"),
    F2("F2","购买结果未知"),
    F3("F3","查询期次不存在，请输入其他期次"),
    F4("F4","身份证号码不合法"),
    F5("F5","您投注的号码格式有误，请重新输入"),
    F6("F6","超过限制数量"),
    F7("F7","超过倍率数量"),
    T1("T1","系统异常"),
    T2("T2","无此订单号"),
    T3("T3","输入数据有空值"),
    T4("T4","门票没有找到"),
    T5("T5","门票金额不正确"),
    T6("T6","入园日期不正确"),
    T7("T7","订单无效或者已经兑换"),
    T8("T8","不在有效期范围内"),
    T9("T9","入园日期的前1天开始不允许门票转让"),
    TA("TA","身份证不匹配"),
    TB("TB","手机号不匹配"),
    TC("TC","门票数量数据格式错误"),
    TD("TD","前置流水号重复"),
    TE("TE","订单状态为不能转让"),
    TF("TF","取票景点不在票的所属景点"),
    P1("P1","您的账单已缴费成功，无需再次缴费"),
    P2("P2","未缴费"),
    P3("P3","补打超限"),
    P6("P6","用户号码无效"),
    P7("P7","该账单无欠费"),
    /**
     * Codes are not fixed-length: "OP0" and "Co1" have three characters, so callers must pass the
     * exact string rather than a padded or truncated one.
     */
    OP0("OP0","订单已支付"),
    Co1("Co1","正在更新数据，请稍候再试"),
    C1("C1","系统异常"),
    C2("C2","很抱歉，系统繁忙，请稍候再试"),
    C3("C3","很抱歉，系统繁忙，请稍候再试"),
    C4("C4","流水号重复"),
    C5("C5","金额有误"),
    C6("C6","本时段剩余票数量不足"),
    C7("C7","门票库存不足"),
    I5("I5","库存不足"),
    I8("I8","每个身份证只能免费索取一次本产品，请选择购买其它产品"),
    J1("J1","很抱歉，电信积分抵扣失败，请重试"),
    M1("M1","很抱歉，系统繁忙，请稍候再试"),
    U1("U1","银联优惠券绑定失败"),
    PACK_ERROR("SYT801","打包失败"),
    SEND_DATA_ERROR("SYT802","发送数据失败"),
    SEND_DATA_RESPONSE_ERROR("SYT803","发送数据响应错误"),
    GET_LOTTERY_PERIOD_ERROR("SYT804", "福彩期次获取失败"),
    MOVIE_PLAY_ITEM_EXPIRED("SYT805","电影场次过期"),
    AXUSER_REG_ERROR("SYT806","注册失败"),
    AXUSER_LOGIN_ERROR("SYT807","远航用户登陆失败"),
    AXUSER_RESET_PASSWORD_ERROR("SYT808","重置密码失败"),
    AXUSER_CHANGE_PASSWORD_ERROR("SYT809","修改密码失败"),
    AXUSER_CHANGE_MOBILE_ERROR("SYT810","修改手机号失败"),
    AXUSER_ADDIDCARDINFO_ERROR("SYT811","实名认证失败"),
    AXUSER_QUERY_DETAIL_ERROR("SYT812","远航用户查询详细积分失败"),
    AXUSER_QUERY_ERROR("SYT814","远航用户查询积分失败"),
    AXUSER_BIND_BANKCARD_ERROR("SYT815","远航用户绑定银行卡失败"),
    AXUSER_UNBIND_BANKCARD_ERROR("SYT816","远航用户解绑银行卡失败"),
    AXUSER_AUTOCASHSIGN_ERROR("SYT817","远航用户自动提现设置失败"),
    AXUSER_SECURITYSIGN_ERROR("SYT818","远航用户隐私内容设置失败"),
    SYTUSER_QUERYUSERINFO_ERROR("SYT819","远航用户查询信息失败"),
    AXUSER_QUERYWALLETDET_ERROR("SYT820","远航用户现金账户明细查询失败"),
    AXUSER_WITHDRAW_ERROR("SYT821","远航用户现金账户提现失败"),
    AXUSER_REG_USEREXIST_HASIDCARD("E1","用户存在已实名"),
    AXUSER_REG_USEREXIST_NOIDCARD("E2", "用户存在未实名"),
    AXUSER_MD5_ERROR("E4", "MD5校验错误"),
    AXUSER_MULTIPLE_NO("E5", "流水号重复"),
    AXUSER_AMOUNT_ERROR("E6", "金额异常"),
    AXUSER_NOT_ENOUGH("E7", "提现余额不足"),
    AXUSER_BANK_CARD_NOT_EXIST("E8", "银行卡信息不存在"),
    AXUSER_USER_NOT_EXIST("E9", "用户不存在"),
    AXUSER_VALID_CODE_ERROR("C0","验证码错误"),
    DEVICE_ERROR("SYT901","硬件错误"),
    FRONT_WORK_KEY_ERROR("SYT902","前置的工作密钥错误"),
    FRONT_MAC_ERROR("SYT903","前置的MAC错误"),
    CP_WORK_KEY_ERROR("SYT904","Chinapay的工作密钥错误"),
    CP_MAC_ERROR("SYT905","Chinapay的MAC错误"),
    READ_CARD_ERROR("SYT906","读卡错误"),
    READ_PWD_ERROR("SYT907","读密码错误"),
    CALC_MAC_ERROR("SYT908","MAC计算错误"),
    TIMER_ERROR("SYT909","计时器异常"),
    PAGE_INIT_ERROR("SYT910","页面初始化异常"),
    CARD_KIND_NOT_FOUND("SYT911", "没有找到卡类型"),
    CARD_KIND_ERROR("SYT912","错误的卡类型"),
    TRANS_FAILED("SYT913","交易失败"),
    CTPOINT_QUERY_FAILED("SYT914","电信积分查询失败"),

    /**
     * TF01 to TF03 start with the same letters as the two-character code TF, but the lookup uses
     * equals rather than a prefix test, so "TF" and "TF01" resolve to different entries.
     */
    TRAFFIC_FINES_QUERY_VIOLATION_ERROR("TF01","交罚查询违章信息失败"),
    TRAFFIC_FINES_CREATE_ORDER_ERROR("TF02","交罚创建订单失败"),
    TRAFFIC_FINES_QUERY_HISTORY_ERROR("TF03","交罚查询历史失败"),

    NETWORK_CONNECT_ERROR("SYT992", "网络通讯失败"),
    SING_FAILED("SYT993","签到失败"),
    PARAM_ERROR("SYT994","参数错误"),
    PAGE_LOAD_ERROR("SYT995","页面加载失败"),
    SYS_ERROR("SYT996", "系统错误"),
    JS_EXCEPTION("SYT997","JS脚本异常"),
    CUSTOM_ERROR("SYT998","自定义错误"),
    /**
     * UNKNOWN doubles as the fallback in getDescByCode, so its description is what callers see for
     * any unrecognised or null code.
     */
    UNKNOWN("SYT999","未知错误");

    /**
     * Both fields are set once in the constructor and never change; code is the key that
     * getDescByCode matches against.
     */
    private final String code;
    private final String desc;

    private ReturnCodeEnum(String code,String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear search over values(), so cost grows with the number of constants. For example, "51"
     * returns the insufficient-balance message, while "a0" finds nothing because "A0" differs in
     * case, so it falls through to UNKNOWN.
     */
    public static String getDescByCode(String code){
        String result = null;
        // A null code skips the scan entirely and goes straight to the fallback below, so the
        // method does not throw on null input.
        if(code != null){
            for(ReturnCodeEnum item : ReturnCodeEnum.values()){
                if(code.equals(item.getCode())){
                    result = item.getDesc();
                    // Stopping at the first match means that if two constants ever shared a code,
                    // the one declared earlier would win.
                    break;
                }
            }
        }
        // result stays null only when no constant matched, since every declared description is
        // non-null; the method therefore never returns null.
        if(result == null){
            result =  ReturnCodeEnum.UNKNOWN.desc;
        }
        return result;
    }

}
