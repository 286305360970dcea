/*
 * Client-side proxy for the four billing operations of TntBillingServiceSpi. Each method packs its
 * arguments, sends them through the inherited RemoteRef and converts the reply back into the
 * declared return type. The static block decides once, at class load, which of two call protocols
 * every method uses. One is the reflective RemoteRef.invoke with a cached Method and a method
 * hash; the other is the older newCall path, which names the method by its index in operations
 * plus interfaceHash. The methods' indexes 0 to 3 must stay in step with the order of the
 * operations array.
 */
package com.fenvovel.billingserver.rmi;

import com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse;
import com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Instances forward each call to whatever remote object their RemoteRef points at and keep no
 * other per-instance state.
 */
public final class TntBillingService_Stub extends RemoteStub
    implements TntBillingServiceSpi, Remote
{

    /**
     * Returns the remote side's boolean answer for ban. On the fallback path the reply is read
     * with readBoolean, so the server must write a primitive boolean there, not an object.
     */
    public boolean clearTntCache(String ban)
        throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                Object args[] = new Object[1];
                args[0] = ban;
                // The long argument identifies clearTntCache to the remote side by method hash, in
                // place of an operation number.
                Object result = ref.invoke(this, clearTntCacheMethod, args, 8250271698997134628L);
                return ((Boolean)result).booleanValue();
            } else
            {
                // Operation 0 is clearTntCache's position in operations, and interfaceHash lets
                // the server reject a caller built against a different interface.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(ban);
                }
                catch(IOException e)
                {
                    // Marshalling failures surface as MarshalException, which is a
                    // RemoteException, so callers only see the declared exception type.
                    throw new MarshalException("error marshalling arguments", e);
                }
                // Sends the call and waits for the reply; an exception thrown by the server method
                // is raised here, before anything is read.
                ref.invoke(call);
                boolean cleared;
                try
                {
                    ObjectInput in = call.getInputStream();
                    cleared = in.readBoolean();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                finally
                {
                    // done releases the call's connection; it sits in finally so the connection is
                    // given back even when reading the result fails.
                    ref.done(call);
                }
                return cleared;
            }
        }
        catch(RuntimeException e)
        {
            // RuntimeExceptions and RemoteExceptions pass through unchanged, and any other checked
            // exception, which the interface does not declare, is wrapped in UnexpectedException.
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends productClass, ban and carrierCode and returns the TntBillingResponse built remotely.
     * The reflective path boxes the two ints as Integer, while the fallback writes them with
     * writeInt; the remote reader expects exactly int, object, int in that order.
     */
    public TntBillingResponse forceUpdateBillings(int productClass, String ban, int carrierCode)
        throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                Object args[] = new Object[3];
                args[0] = new Integer(productClass);
                args[1] = ban;
                args[2] = new Integer(carrierCode);
                Object result = ref.invoke(this, forceUpdateBillingsMethod, args, 1536989137998273988L);
                return (TntBillingResponse)result;
            } else
            {
                // Index 1 matches the forceUpdateBillings entry in operations.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(productClass);
                    out.writeObject(ban);
                    out.writeInt(carrierCode);
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                TntBillingResponse response;
                try
                {
                    ObjectInput in = call.getInputStream();
                    // A reply of another type fails the cast with ClassCastException, which is
                    // rethrown unwrapped by the RuntimeException handler below.
                    response = (TntBillingResponse)in.readObject();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                catch(ClassNotFoundException e)
                {
                    // A ClassNotFoundException means the reply names a class missing from the
                    // local classpath, and it is reported the same way as an I/O failure.
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                finally
                {
                    ref.done(call);
                }
                return response;
            }
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole ptns array as a single serialized object and reads the TntSocResponse array
     * back the same way, as one object rather than element by element.
     */
    public TntSocResponse[] queryBillingSocs(String ptns[])
        throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                Object args[] = new Object[1];
                // ptns goes whole into args[0], so the remote method receives one String[]
                // argument.
                args[0] = ptns;
                Object result = ref.invoke(this, queryBillingSocsMethod, args, 5457069219276206403L);
                return (TntSocResponse[])result;
            } else
            {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(ptns);
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                TntSocResponse responses[];
                try
                {
                    ObjectInput in = call.getInputStream();
                    responses = (TntSocResponse[])in.readObject();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                catch(ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                finally
                {
                    ref.done(call);
                }
                return responses;
            }
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Has the same wire layout as forceUpdateBillings (int, String, int in, TntBillingResponse
     * out) but uses operation 3 and its own method hash, so the remote side keeps the two calls
     * distinct.
     */
    public TntBillingResponse updateBillings(int productClass, String ban, int carrierCode)
        throws RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                Object args[] = new Object[3];
                args[0] = new Integer(productClass);
                args[1] = ban;
                args[2] = new Integer(carrierCode);
                Object result = ref.invoke(this, updateBillingsMethod, args, -5129253415080285990L);
                return (TntBillingResponse)result;
            } else
            {
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(productClass);
                    out.writeObject(ban);
                    out.writeInt(carrierCode);
                }
                catch(IOException e)
                {
                    throw new MarshalException("error marshalling arguments", e);
                }
                ref.invoke(call);
                TntBillingResponse response;
                try
                {
                    ObjectInput in = call.getInputStream();
                    response = (TntBillingResponse)in.readObject();
                }
                catch(IOException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                catch(ClassNotFoundException e)
                {
                    throw new UnmarshalException("error unmarshalling return", e);
                }
                finally
                {
                    ref.done(call);
                }
                return response;
            }
        }
        catch(RuntimeException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Leaves the inherited RemoteRef unset, yet every business method dereferences ref. An
     * instance built this way needs its reference supplied, as deserialization does, before any
     * call.
     */
    public TntBillingService_Stub()
    {
    }

    /**
     * Binds the stub to the given remote reference, through which all four methods send their
     * calls.
     */
    public TntBillingService_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError that keeps it as the cause.
     * Because the static block calls this, a missing class makes loading of this class fail
     * instead of leaving fields null.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Sent with every fallback call so the server can check that both sides agree on the
     * interface.
     */
    private static final long interfaceHash = 6314608720339719562L;
    /**
     * Written only by the static block; true means every method takes the reflective invoke path.
     */
    private static boolean useNewInvoke;
    /**
     * Class objects cached by the static block, each looked up only while still null.
     */
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class remoteRefClass;
    static Class stringClass;
    static Class tntBillingServiceSpiClass;
    static Class stringArrayClass;
    /**
     * Filled only when the static block reaches them. Only the reflective path reads them.
     */
    private static Method clearTntCacheMethod;
    private static Method forceUpdateBillingsMethod;
    private static Method queryBillingSocsMethod;
    private static Method updateBillingsMethod;

    // Use the reflective RemoteRef.invoke protocol when available, otherwise fall back to operation numbers
    static 
    {
        try
        {
            Class refType = remoteRefClass;
            if(refType == null)
                refType = remoteRefClass = classForName("java.rmi.server.RemoteRef");
            // This is the probe: getMethod throws NoSuchMethodException when RemoteRef lacks
            // invoke(Remote, Method, Object[], long), which sends control to the catch below.
            refType.getMethod("invoke", new Class[] {
                remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass, methodClass == null ? (methodClass = classForName("java.lang.reflect.Method")) : methodClass, objectArrayClass == null ? (objectArrayClass = classForName("[Ljava.lang.Object;")) : objectArrayClass, Long.TYPE
            });
            // The flag is set before the interface methods are looked up. A NoSuchMethodException
            // from any of the four getMethod calls below therefore also reaches the catch and
            // switches back to the fallback path.
            useNewInvoke = true;
            // Each lookup re-reads tntBillingServiceSpiClass and loads it only if still null, so
            // the interface class is loaded once and then reused.
            Class clearCacheOwner = tntBillingServiceSpiClass;
            if(clearCacheOwner == null)
                clearCacheOwner = tntBillingServiceSpiClass = classForName("com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi");
            clearTntCacheMethod = clearCacheOwner.getMethod("clearTntCache", new Class[] {
                stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
            });
            Class forceUpdateOwner = tntBillingServiceSpiClass;
            if(forceUpdateOwner == null)
                forceUpdateOwner = tntBillingServiceSpiClass = classForName("com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi");
            forceUpdateBillingsMethod = forceUpdateOwner.getMethod("forceUpdateBillings", new Class[] {
                Integer.TYPE, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, Integer.TYPE
            });
            Class querySocsOwner = tntBillingServiceSpiClass;
            if(querySocsOwner == null)
                querySocsOwner = tntBillingServiceSpiClass = classForName("com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi");
            queryBillingSocsMethod = querySocsOwner.getMethod("queryBillingSocs", new Class[] {
                stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass
            });
            Class updateOwner = tntBillingServiceSpiClass;
            if(updateOwner == null)
                updateOwner = tntBillingServiceSpiClass = classForName("com.fenvovel.tntplatform.client.billingserver.TntBillingServiceSpi");
            updateBillingsMethod = updateOwner.getMethod("updateBillings", new Class[] {
                Integer.TYPE, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, Integer.TYPE
            });
        }
        catch(NoSuchMethodException e)
        {
            // From here on, all four methods use newCall with operation numbers.
            useNewInvoke = false;
        }
    }

    /**
     * Array positions are the operation numbers passed to newCall: 0 clearTntCache, 1
     * forceUpdateBillings, 2 queryBillingSocs, 3 updateBillings. Reordering the entries without
     * changing those numbers would send calls to the wrong method.
     */
    private static final Operation operations[] = {
        new Operation("boolean clearTntCache(java.lang.String)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse forceUpdateBillings(int, java.lang.String, int)"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TntSocResponse queryBillingSocs(java.lang.String[])[]"), new Operation("com.fenvovel.tntplatform.client.billingserver.datatypes.TntBillingResponse updateBillings(int, java.lang.String, int)")
    };
    /**
     * Fixes the serialized form of the stub, which reaches callers by serialization.
     */
    private static final long serialVersionUID = 2L;

}
