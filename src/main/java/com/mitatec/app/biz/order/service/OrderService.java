package com.mitatec.app.biz.order.service;

import com.mitatec.app.biz.order.dto.OrderDTO;
import com.mitatec.app.biz.order.dto.OrderResultDTO;
import com.mitatec.app.biz.order.dto.PayDTO;

/**
 * Implementations write the protocol fields into the DTO passed in, so the caller's object is
 * changed.
 */
public interface OrderService {
	
	
	/**
	 * 订单创建接口
	 * @param orderDTO
	 * @return
	 */
	public OrderResultDTO createOrder(OrderDTO orderDTO);
	/**
	 * 订单支付接口
	 * @param payDTO
	 * @return
	 */
	public OrderResultDTO pay(PayDTO payDTO);
	
	/**
	 * 查询接口
	 * @param orderDTO
	 * @return
	 */
	public OrderResultDTO queryOrder(OrderDTO orderDTO);
}
