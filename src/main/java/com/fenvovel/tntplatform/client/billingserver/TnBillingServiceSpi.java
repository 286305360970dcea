/*
 * Declares the remote billing operations as an RMI Remote interface, so every method declares
 * RemoteException and callers reach it through a stub. SERVICE_NAME is the key the client passes
 * to ServiceLocator.locate and recreate. TnBillingServiceClient implements this same interface, so
 * its retrying wrapper can be used wherever a stub would be.
 */
package com.fenvovel.tntplatform.client.billingserver;

import com.fenvovel.tntplatform.client.billingserver.datatypes.TnAccountActivity;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnLoginResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TnUserInfo;
import com.televigation.db.billing.Product;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TnBillingServiceSpi extends Remote {
    /**
     * Interface constants are implicitly shared with implementers, which is why
     * TnBillingServiceClient uses SERVICE_NAME unqualified.
     */
    public static final String SERVICE_NAME = "tnbilling";

    public String getLoginNameByPhoneId(String GWSID, int carrierCode) throws RemoteException;

    /**
     * The three authorizeTnLogin overloads share the first five parameters. The extra trailing
     * strings select the XSubNo form or the freeTrialKey/extra form.
     */
    public TnLoginResponse authorizeTnLogin(String ptn, String pwd,boolean resetEQPin, int carrierCode, int userFamily) throws RemoteException;

    public TnLoginResponse authorizeTnLogin(String ptn, String pwd,boolean resetEQPin, int carrierCode, int userFamily, String XSubNo) throws RemoteException;

    public TnLoginResponse authorizeTnLogin(String ptn, String pwd, boolean resetEQPin, int carrierCode, int userFamily, String freeTrialKey, String extra) throws RemoteException;
        
    public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin, int voicePromptLevel, int carrierCode, int userFamily,
            String productCode, String referralCode) throws RemoteException;

	public TnLoginResponse createTnLogin(String ptn, String pwd, boolean resetEQPin, int voicePromptLevel, int carrierCode, int userFamily,
	        String productCode, String freeTrialKey, String extra) throws RemoteException;

    public TnLoginResponse createTnLoginWithActCode(String ptn, String pin, long carrierId, long deviceId, String firstName, String lastName, String email, 
    		String referralCode, boolean canContactViaEmail, String actCode, String ip) throws RemoteException;

    public TnLoginResponse appendActCodeToTnLogin(long userId, String actCode) throws RemoteException;
    
    public long regetPassword(String ptn, int carrierCode)throws RemoteException ;


    /**
     * This creation overload takes the user's details as one TnUserInfo object, which has to cross
     * the remote boundary as a parameter.
     */
    public TnLoginResponse createTnLogin(String ptn, String pwd, String productCode, TnUserInfo userInfo) throws RemoteException;
    public TnLoginResponse cancelTnLogin(String ptn, int carrierCode, int userFamily, 
    		String productCode, String extra) throws RemoteException;
	/**
	 * The boolean result is defined by the server; the client only passes it back.
	 */
	public boolean saveAccountActivity(TnAccountActivity activity) throws RemoteException;
    
    //products the user can upgrade to from the existing product
    public Product[] getUpgradeProducts(String existingProductCode, int carrierCode, String ptn, 
    								    String freeTrialKey, String extra) throws RemoteException;

	
}
