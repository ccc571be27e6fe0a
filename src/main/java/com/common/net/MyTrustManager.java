/*
 * Ties server TLS trust to one certificate loaded from the app's assets. getSocketFactory reads
 * that certificate and wraps it in a MyTrustManager. checkServerTrusted then walks the server
 * chain from the leaf. It accepts the chain only if the walk reaches the pinned certificate or a
 * certificate signed by it, and each step must be signed by a next certificate that is flagged as
 * a CA.
 */
package com.common.net;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class MyTrustManager implements X509TrustManager {

	private Certificate mCa;

	public MyTrustManager(Certificate ca) {
		super();
		mCa = ca;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType)
			throws CertificateException {

		if (chain == null || chain.length == 0) {
			throw new CertificateException("Server certificate chain is empty");
		}

		if (authType == null || authType.length() == 0) {
			throw new CertificateException("Server authentication type is empty");
		}

		int len = chain.length;
		// 证书链须从叶证书起逐级签发，直至预置证书本身或由其签发的证书
		boolean trusted = false;

		// Example with chain [leaf, intermediate], where mCa signed the intermediate: at 0 the
		// leaf fails the pinned-key check, but the intermediate is a CA and signed the leaf, so
		// the walk goes on. At 1 the intermediate verifies with the pinned key, so the chain is
		// trusted.
		for (int i = 0; i < len; i++) {
			X509Certificate cert = chain[i];
			// Every certificate visited must be inside its validity window; an expired one throws
			// before any signature check.
			cert.checkValidity();
			if (cert.equals(mCa)) {
				trusted = true;
				break;
			}
			// A signature mismatch against the pinned key is only logged, so the walk goes on to
			// the issuer.
			try {
				PublicKey key = mCa.getPublicKey();
				cert.verify(key);
				trusted = true;
				break;
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (NoSuchProviderException e) {
				e.printStackTrace();
			} catch (SignatureException e) {
				e.printStackTrace();
			}
			// The last certificate has no issuer to check, so the loop ends here. Without trust,
			// the check after the loop throws.
			if (i + 1 >= len) {
				break;
			}
			// getBasicConstraints returns -1 for a certificate that is not a CA, so an end-entity
			// certificate cannot act as an issuer.
			if (chain[i + 1].getBasicConstraints() < 0) {
				throw new CertificateException("Issuer in chain is not a CA");
			}
			try {
				cert.verify(chain[i + 1].getPublicKey());
			} catch (GeneralSecurityException e) {
				throw new CertificateException("Server certificate chain is broken");
			}
		}

		if (!trusted) {
			throw new CertificateException("Server certificate is not trusted");
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[] {};
	}

	/**
	 * Returns null if the asset cannot be read or parsed, or if TLS setup fails. The stream is
	 * closed in every case.
	 */
	public static MyTrustManager getSocketFactory(Context context) {
		InputStream stream = null;
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			stream = new BufferedInputStream(context.getAssets().open("diandianys.cer"));
			Certificate ca = factory.generateCertificate(stream);

			MyTrustManager manager = new MyTrustManager(ca);

			SSLContext ctx = SSLContext.getInstance("TLS", "AndroidOpenSSL");
			ctx.init(null, new TrustManager[] { manager }, null);

			return manager;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (CertificateException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchProviderException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

}
