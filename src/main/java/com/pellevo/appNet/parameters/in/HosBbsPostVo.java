/*
 * Carries one forum post: its author, title and body, counters, last-reply data, and the
 * isGlobalTop, isTop and isEss flags, each backed by a user id, a user name and a time, plus
 * attachment and reply lists. Setters store values exactly as given. Only three getters add logic:
 * getPostCount and getReplyCount turn a null count into 0 and store it, and getUserNameSecret
 * builds a masked copy of userName on each call using Android's TextUtils.
 */
package com.pellevo.appNet.parameters.in;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 
 * 医院论坛帖子实体
 * 
 *
 */
public class HosBbsPostVo implements Serializable
{

	private static final long serialVersionUID = 1L;
	
	private Long postId;
	private Integer forumId;
	private String hosId;
	private String userType;
	private String userName;
	private Long userId;
	
	private String postTitle;
	private String postContent;
	private Date postTime;
	private Integer postCount;
	private Integer replyCount;
	
	private Long lastReplyUserId;
	private String lastReplyUserName;
	private String lastReplyUserType;
	private Date lastReplyTime;
	
	/**
	 * These flags are Strings, not booleans, and setting one never touches its matching user id,
	 * user name or time fields, so callers keep each group consistent themselves.
	 */
	private String isGlobalTop;
	private String isTop;
	private String isEss;
	
	/**
	 * These ids are Integer while userId and lastReplyUserId are Long, so comparing across them
	 * needs an explicit conversion.
	 */
	private Integer globalTopUserId;
	private String globalTopUserName;
	private Date globalTopTime;
	
	private Integer topUserId;
	private String topUserName;
	private Date topTime;
	
	private Integer essUserId;
	private String essUserName;
	private Date essTime;
	//0正常状态，1是删除，3审核
	private String postStatus;
	/**
	 * The setter stores the caller's list by reference, so later changes to that list show up in
	 * this post.
	 */
	private List<HosBbsPostAtta> attaList;
	/**
	 * Stored by reference like attaList; the post serializes only if this list and its elements
	 * are Serializable too.
	 */
	private List<HosBbsPostReplyVo> replyList;
	private String userFaceUrl;
	
	public List<HosBbsPostAtta> getAttaList()
	{
		return attaList;
	}

	public void setAttaList(List<HosBbsPostAtta> attaList)
	{
		this.attaList = attaList;
	}

	public List<HosBbsPostReplyVo> getReplyList()
	{
		return replyList;
	}

	public void setReplyList(List<HosBbsPostReplyVo> replyList)
	{
		this.replyList = replyList;
	}

	public Long getPostId()
	{
		return postId;
	}

	public void setPostId(Long postId)
	{
		this.postId = postId;
	}

	public Integer getForumId()
	{
		return forumId;
	}

	public void setForumId(Integer forumId)
	{
		this.forumId = forumId;
	}

	public String getHosId()
	{
		return hosId;
	}

	public void setHosId(String hosId)
	{
		this.hosId = hosId;
	}

	public String getUserType()
	{
		return userType;
	}

	public void setUserType(String userType)
	{
		this.userType = userType;
	}

	public String getUserName()
	{
		return userName;
	}
	
	/**
	 * Keeps the first character and replaces every later one with '*', so the result is as long as
	 * userName; for example "abcd" gives "a***" and a one-character name comes back unchanged. A
	 * null or empty userName yields "", never null.
	 */
	public String getUserNameSecret() {
		String secret = "";
		// TextUtils.isEmpty is true for both null and length 0, so charAt(0) is reached only when
		// a first character exists.
		if (!TextUtils.isEmpty(userName) && userName.length() > 0) {
			secret += userName.charAt(0);
			// Starts at 1 because the first character was already copied; each pass appends one
			// '*'.
			for (int i = 1; i < userName.length(); i++) {
				secret += "*";
			}
		}
		return secret;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public Long getUserId()
	{
		return userId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	public String getPostTitle()
	{
		return postTitle;
	}

	public void setPostTitle(String postTitle)
	{
		this.postTitle = postTitle;
	}

	public Date getPostTime()
	{
		return postTime;
	}

	public void setPostTime(Date postTime)
	{
		this.postTime = postTime;
	}

	/**
	 * Replaces a null count with 0 and writes it back, so after the first read the field is no
	 * longer null; a later setPostCount(null) restores null until the next read.
	 */
	public Integer getPostCount()
	{
		if (postCount == null)
		{
			postCount = 0;
		}
		return postCount;
	}

	public void setPostCount(Integer postCount)
	{
		this.postCount = postCount;
	}

	/**
	 * Same null-to-0 write-back as getPostCount, so callers can unbox the result without a null
	 * check.
	 */
	public Integer getReplyCount()
	{
		if (replyCount == null)
		{
			replyCount = 0;
		}
		return replyCount;
	}

	public void setReplyCount(Integer replyCount)
	{
		this.replyCount = replyCount;
	}

	public Long getLastReplyUserId()
	{
		return lastReplyUserId;
	}

	public void setLastReplyUserId(Long lastReplyUserId)
	{
		this.lastReplyUserId = lastReplyUserId;
	}

	public String getLastReplyUserName()
	{
		return lastReplyUserName;
	}

	public void setLastReplyUserName(String lastReplyUserName)
	{
		this.lastReplyUserName = lastReplyUserName;
	}

	public String getLastReplyUserType()
	{
		return lastReplyUserType;
	}

	public void setLastReplyUserType(String lastReplyUserType)
	{
		this.lastReplyUserType = lastReplyUserType;
	}

	public Date getLastReplyTime()
	{
		return lastReplyTime;
	}

	public void setLastReplyTime(Date lastReplyTime)
	{
		this.lastReplyTime = lastReplyTime;
	}

	public String getIsGlobalTop()
	{
		return isGlobalTop;
	}

	public void setIsGlobalTop(String isGlobalTop)
	{
		this.isGlobalTop = isGlobalTop;
	}

	public String getIsTop()
	{
		return isTop;
	}

	public void setIsTop(String isTop)
	{
		this.isTop = isTop;
	}

	public String getIsEss()
	{
		return isEss;
	}

	public void setIsEss(String isEss)
	{
		this.isEss = isEss;
	}

	public String getPostStatus()
	{
		return postStatus;
	}

	public void setPostStatus(String postStatus)
	{
		this.postStatus = postStatus;
	}

	public Integer getGlobalTopUserId()
	{
		return globalTopUserId;
	}

	public void setGlobalTopUserId(Integer globalTopUserId)
	{
		this.globalTopUserId = globalTopUserId;
	}

	public String getGlobalTopUserName()
	{
		return globalTopUserName;
	}

	public void setGlobalTopUserName(String globalTopUserName)
	{
		this.globalTopUserName = globalTopUserName;
	}

	public Date getGlobalTopTime()
	{
		return globalTopTime;
	}

	public void setGlobalTopTime(Date globalTopTime)
	{
		this.globalTopTime = globalTopTime;
	}

	public Integer getTopUserId()
	{
		return topUserId;
	}

	public void setTopUserId(Integer topUserId)
	{
		this.topUserId = topUserId;
	}

	public String getTopUserName()
	{
		return topUserName;
	}

	public void setTopUserName(String topUserName)
	{
		this.topUserName = topUserName;
	}

	public Date getTopTime()
	{
		return topTime;
	}

	public void setTopTime(Date topTime)
	{
		this.topTime = topTime;
	}

	public Integer getEssUserId()
	{
		return essUserId;
	}

	public void setEssUserId(Integer essUserId)
	{
		this.essUserId = essUserId;
	}

	public String getEssUserName()
	{
		return essUserName;
	}

	public void setEssUserName(String essUserName)
	{
		this.essUserName = essUserName;
	}

	public Date getEssTime()
	{
		return essTime;
	}

	public void setEssTime(Date essTime)
	{
		this.essTime = essTime;
	}

	public String getPostContent()
	{
		return postContent;
	}

	public void setPostContent(String postContent)
	{
		this.postContent = postContent;
	}

	public String getUserFaceUrl() {
		return userFaceUrl;
	}

	public void setUserFaceUrl(String userFaceUrl) {
		this.userFaceUrl = userFaceUrl;
	}
	

}
