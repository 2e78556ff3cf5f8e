/*
 * Holds one price option as three strings plus an int selection flag. Constructors take either
 * three or four values, and the setters return the instance so calls can be chained.
 */
package com.cysarix.common.bean;

public class PriceSetBean {
	/**
	 * 机器类型
	 */
	public String machineType;
	/**
	 * 洗衣类型
	 */
	public String washType;
	/**
	 * 定价
	 */
	public String money;
	
	/**
	 * A primitive int, so objects built by the no-argument or three-argument constructor keep it
	 * at 0 until set.
	 */
	public int isSelected;

	public PriceSetBean() {
	}
	

	/**
	 * Leaves isSelected at 0.
	 */
	public PriceSetBean(String machineType, String washType, String money) {
		super();
		this.machineType = machineType;
		this.washType = washType;
		this.money = money;
	}
	
	public PriceSetBean(String machineType, String washType, String money,
			int isSelected) {
		super();
		this.machineType = machineType;
		this.washType = washType;
		this.money = money;
		this.isSelected = isSelected;
	}

	/**
	 * 是否选中
	 */
	public  int getIsSelected(){
		return isSelected;
	};
	/**
	 * Returns this so setters can chain, as in new PriceSetBean().setMachineType(a).setMoney(b).
	 */
	public  PriceSetBean setIsSelected(int isSelected){
		this.isSelected = isSelected;
		return this;
	}

	
	public  String getMachineType() {
		return machineType;
	}
	public PriceSetBean setMachineType(String machineType) {
		this.machineType = machineType;
		return this;
	}
	public  String getMoney() {
		return money;
	}
	/**
	 * Stores the text as given with no format check, so any arithmetic on money needs parsing
	 * first.
	 */
	public PriceSetBean setMoney(String money) {
		this.money = money;
		return this;
	}
	public  String getWashType() {
		return washType;
	}
	
	public PriceSetBean setWashType(String washType) {
		this.washType = washType;
		return this;
	}

	/**
	 * Quotes the three strings, while isSelected prints as a bare number.
	 */
	@Override
	public String toString() {
		return "PriceSetBean{" +
				"machineType='" + machineType + '\'' +
				", washType='" + washType + '\'' +
				", money='" + money + '\'' +
				", isSelected=" + isSelected +
				'}';
	}
}
