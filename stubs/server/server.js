/*
 * Stand-in for the app's back-end server, which can't be had: a small working replacement written from what the app
 * sends and reads. socket.io 2 (it speaks with the app's socket.io-client 1.0.2) and the HTTP upload endpoints on one
 * port of 127.0.0.1, with in-memory state seeded from data.json. Every request arrives as JSON text (or an object) and
 * is answered under the same name, as JSON text, unless noted.
 *
 *   node server.js PORT [OVERRIDES.json]   (OVERRIDES: top-level keys that replace data.json's)
 */
'use strict';
const fs = require('fs');
const os = require('os');
const path = require('path');
const http = require('http');
const crypto = require('crypto');

const port = Number(process.argv[2] || 6010);
const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
if (process.argv[3]) Object.assign(data, JSON.parse(fs.readFileSync(process.argv[3], 'utf8')));
const base = `http://127.0.0.1:${port}`;
const files = fs.mkdtempSync(path.join(os.tmpdir(), 'lorredor-files-'));

/* ---------- state ---------- */

const users = new Map();            // userId → user
const sessions = new Map();         // hash → userId
const sockets = new Map();          // userId → Set of sockets
const favorites = new Set();        // "owner:target"
const likes = new Set();            // "photoId:userId"
const bought = new Set();           // "viewer:photo:id", "viewer:video:id", "viewer:attachment:id"
const meetings = new Map();         // "viewer:profile" → status text
const conversations = [];           // {conversationId, participants: [a, b]}
const messages = [];                // {messageId, conversationId, senderId, text, type, link, attachments, time, read}
const notifications = [];
const transactions = [];
const media = new Map();            // userId → [attachment]
const liveChats = new Map();        // "from:to" → peer id
let nextId = 1000;
const newId = () => nextId++;
const now = () => new Date().toISOString();

for (const u of data.users) {
  users.set(u.userId, Object.assign({photos: [], videos: [], gifts: [], userChatStatus: 1, subscribe: {}}, u));
}
for (const [owner, target] of data.favorites) favorites.add(`${owner}:${target}`);
for (const c of data.conversations) {
  conversations.push({conversationId: c.conversationId, participants: c.participants});
  for (const m of c.messages) {
    messages.push({messageId: newId(), conversationId: c.conversationId, senderId: m.senderId, text: m.messageText,
      type: 'text', link: null, time: now(), read: m.read,
      attachments: (m.attachments || []).map(a => Object.assign({attachmentId: newId()}, a))});
  }
}
for (const n of data.notifications) addNotification(n.receiverId, n.senderId, n.notificationType, n.notificationTypeId, n.notificationText);
for (const t of data.transactions) addTransaction(t.userId, t.profileId, t.transactionType, t.transactionTypeId, t.transactionSum);

/* ---------- helpers ---------- */

const param = (list, id) => ((data.params[list] || []).find(p => String(p[0]) === String(id)) || [])[1] || '';
const abs = p => (p && !p.startsWith('http') ? base + p : p);
const pad = n => String(n).padStart(2, '0');

function age(u) {
  const [d, m, y] = u.bdate;
  if (!y) return '0';
  const today = new Date();
  let a = today.getFullYear() - y;
  if (today.getMonth() + 1 < m || (today.getMonth() + 1 === m && today.getDate() < d)) a--;
  return String(a);
}

function complete(u) {
  return u.bdate[2] > 0 && u.userResidenceId && u.userGenderId && u.userPurposeId
    && !String(u.userPhoto).includes('avatar_template.png');
}

const isFavorite = (owner, target) => favorites.has(`${owner}:${target}`);

function photoJson(p, viewer) {
  const j = {id: p.id, path: p.path, width: p.width, height: p.height,
    like: [...likes].filter(l => l.startsWith(`${p.id}:`)).length};
  if (viewer && likes.has(`${p.id}:${viewer.userId}`)) j.mylike = 1;
  if (viewer && bought.has(`${viewer.userId}:photo:${p.id}`)) j.date = 'bought';
  return j;
}

/** A user as the app's User model reads it; viewer decides likes, purchases and favorites. */
function userJson(u, viewer) {
  const j = {
    userId: u.userId, userRole: u.userRole, userName: u.userName, userNickname: u.userName, userEmail: u.email,
    userPhoto: u.userPhoto, userCash: u.userCash, userRefill: u.userRefill, stars: u.stars || 0,
    modelStream: u.modelStream || 0, userVerification: u.userVerification || 0, userAge: age(u), age: age(u),
    userGenderId: u.userGenderId || 0, userGender: param('gender', u.userGenderId),
    userPurposeId: u.userPurposeId || 0, userDatingGoal: param('dating_goal', u.userPurposeId),
    userResidenceId: u.userResidenceId || 0, userResidence: u.userResidenceId ? param('country', u.userResidenceId) : null,
    userCountry: param('country', u.userResidenceId),
    imagePrice: u.imagePrice || 0, videoPrice: u.videoPrice || 0, requestMeetingPrice: u.requestMeetingPrice || 0,
    images: u.photos.filter(p => !p.private).map(p => photoJson(p, viewer)), imagesPr: [], videos: [], gift: [],
  };
  for (const [key, list] of [['Eyes', 'eyes'], ['Hair', 'hair'], ['Body', 'body'], ['Religion', 'religion'],
    ['Education', 'education'], ['Smoke', 'smoke'], ['Drink', 'drink'], ['MaritalStatus', 'marital_status'],
    ['Ethnicity', 'ethnicity'], ['English', 'english']]) {
    if (u[`user${key}Id`] !== undefined) {
      j[`user${key}Id`] = Number(u[`user${key}Id`]);
      j[`user${key}`] = param(list, u[`user${key}Id`]);
    }
  }
  for (const [key, list] of [['Hobbies', 'hobbie'], ['FavoriteColor', 'color'], ['Sport', 'sport'],
    ['BeenAbroad', 'country'], ['Interest', 'interest'], ['Character', 'character']]) {
    j[`user${key}`] = (u[`user${key}Id`] || []).map(id => param(list, id)).join(', ');
  }
  for (const key of ['userStatus', 'userWeight', 'userHeight', 'userOccupation', 'userChildren', 'userAboutMyself',
    'userAboutPartner']) j[key] = u[key] || '';
  if (viewer && viewer.userId !== u.userId) {
    j.inFavorite = isFavorite(viewer.userId, u.userId) ? 1 : 0;
    if (isFavorite(viewer.userId, u.userId)) j.favorite = 'active';
  }
  return j;
}

/** The lighter user of lists: dating cards, favorites, fans, streamers. */
function cardJson(u, viewer) {
  const j = {userId: u.userId, userName: u.userName, userPhoto: u.userPhoto, userAge: age(u), stars: u.stars || 0,
    userCountry: param('country', u.userResidenceId), userResidence: param('country', u.userResidenceId),
    userVerification: u.userVerification || 0, modelStream: u.modelStream || 0, userRole: u.userRole};
  if (viewer && isFavorite(viewer.userId, u.userId)) j.favorite = 'active';
  return j;
}

function addNotification(receiverId, senderId, type, typeId, text) {
  notifications.push({notificationId: newId(), receiverId, senderId, notificationType: type, notificationTypeId: typeId,
    notificationText: text, notificationDate: now(), notificationRead: 0});
}

function addTransaction(userId, profileId, type, typeId, sum) {
  transactions.push({transactionId: newId(), userId, profileId, transactionType: type, transactionTypeId: typeId,
    transactionSum: sum, transactionDate: now().slice(0, 10), date: now()});
}

/** Takes price from the user's cash with a transaction; false when the cash is short. */
function pay(u, price, type, profileId) {
  if (u.userCash < price) return false;
  u.userCash -= price;
  if (price > 0) addTransaction(u.userId, profileId, type, 2, -price);
  return true;
}

function push(userId, event, payload) {
  for (const s of sockets.get(userId) || []) s.emit(event, typeof payload === 'string' ? payload : JSON.stringify(payload));
}

function bind(socket, userId) {
  if (!sockets.has(userId)) sockets.set(userId, new Set());
  sockets.get(userId).add(socket);
  socket.userId = userId;
}

function issueHash(u) {
  const hash = crypto.randomBytes(16).toString('hex');
  sessions.set(hash, u.userId);
  return hash;
}

/** An uploaded file's kind, from its name as /chat/attachment stored it. */
const typeOf = p => (/\.mp4$/.test(p) ? 'video' : /\.(jpg|jpeg|png)$/.test(p) ? 'photo' : 'audio');
const peerOf = (c, userId) => c.participants.find(p => p !== userId);
const conversationOf = id => conversations.find(c => c.conversationId === Number(id));
const privateConversation = (a, b) => conversations.find(c => c.participants.includes(a) && c.participants.includes(b));

/** An attachment as viewer sees it: a model's attachment stays locked (empty path) until the viewer buys it. */
function attachmentJson(a, senderId, viewer) {
  const locked = !data.monetizationOff && senderId !== viewer.userId && users.get(senderId).userRole === 19
    && !bought.has(`${viewer.userId}:attachment:${a.attachmentId}`);
  return {attachmentId: a.attachmentId, type: a.type, path: locked ? '' : abs(a.path),
    thumbPath: locked ? '' : abs(a.thumbPath), thumbWidth: a.thumbWidth || 0, thumbHeight: a.thumbHeight || 0};
}

function messageJson(m, viewer) {
  const s = users.get(m.senderId);
  return {messageId: m.messageId, conversationId: m.conversationId, conversationType: 'chat', messageText: m.text,
    messageTime: m.time, type: m.type, link: m.link, userId: m.senderId, userName: s.userName, userPhoto: s.userPhoto,
    userVerification: s.userVerification || 0, userRole: s.userRole, isEdited: 0,
    attachment: m.attachments.map(a => attachmentJson(a, m.senderId, viewer))};
}

function dialogJson(c, viewer) {
  const peer = users.get(peerOf(c, viewer.userId));
  const list = messages.filter(m => m.conversationId === c.conversationId);
  const last = list[list.length - 1];
  const j = {conversationId: c.conversationId, profileId: peer.userId, profileName: peer.userName,
    profilePhoto: peer.userPhoto, profileRole: peer.userRole, profileStream: peer.modelStream || 0,
    favorite: isFavorite(viewer.userId, peer.userId) ? 1 : 0,
    unreadCount: list.filter(m => m.senderId !== viewer.userId && !m.read).length};
  if (last) Object.assign(j, {messageText: last.text, messageTime: last.time, type: last.type, link: last.link,
    senderId: last.senderId});
  return j;
}

/* ---------- socket events ---------- */

const handlers = {};
const on = (name, fn) => { handlers[name] = fn; };

on('userLogin', (s, d) => {
  const u = [...users.values()].find(x => x.email === d.email && x.pass === d.pass);
  return u ? {success: true, hash: issueHash(u)} : {success: false, error: 'Wrong e-mail or password'};
});

on('authTokenLoginNew', (s, d) => {
  if (!d.network || !d.token) return ['authLogin', {success: false, error: 'No token'}];
  const key = `${d.network}:${d.token}`;
  let u = [...users.values()].find(x => x.social === key);
  if (!u) {
    u = {userId: newId(), social: key, email: '', pass: crypto.randomBytes(8).toString('hex'), userName: '',
      userRole: 10, userGenderId: 0, bdate: [0, 0, 0], userResidenceId: null, userPurposeId: 0,
      userPhoto: '/files/avatar_template.png', userCash: 0, userRefill: 0, photos: [], videos: [], gifts: [],
      userChatStatus: 1, subscribe: {}};
    users.set(u.userId, u);
  }
  return ['authLogin', {success: true, hash: issueHash(u)}];
});

on('userRegister', (s, d) => {
  const errors = [];
  if (!d.email || !d.pass || !d.nickname) errors.push({text: 'Please fill in all the fields'});
  if ([...users.values()].some(x => x.email && x.email === d.email)) errors.push({text: 'This e-mail is already registered'});
  if (d.pass !== d.passRepeat) errors.push({text: 'The passwords do not match'});
  if (errors.length) return {success: false, error: errors};
  const u = {userId: newId(), email: d.email, pass: d.pass, userName: d.nickname, userRole: 10, userGenderId: 0,
    bdate: [0, 0, 0], userResidenceId: null, userPurposeId: 0, userPhoto: '/files/avatar_template.png',
    userCash: 0, userRefill: 0, photos: [], videos: [], gifts: [], userChatStatus: 1, subscribe: {}};
  users.set(u.userId, u);
  return {success: true};
});

on('getUserAuthInfo', (s, d, me) => {
  if (!me) return null;
  const j = userJson(me, me);
  j.userBdate = `${pad(me.bdate[0])}.${pad(me.bdate[1])}.${String(me.bdate[2]).padStart(4, '0')}`;
  return j;
});

on('updateAuthClient', (s, d, me) => { if (me) bind(s, me.userId); return null; });
on('getProfile', () => null);

on('userRegisterExtendedApp', (s, d, me) => {
  if (!me) return null;
  const errors = [];
  for (const key of ['nickname', 'email', 'bDay', 'bMounth', 'bYear']) if (!d[key]) errors.push({text: `${key} is required`});
  if (!Number(d.residence) || !Number(d.purpose) || !Number(d.gender)) errors.push({text: 'Country, purpose and gender are required'});
  if (String(me.userPhoto).includes('avatar_template.png')) errors.push({text: 'A photo is required'});
  if (errors.length) return {success: false, error: errors};
  Object.assign(me, {userName: d.nickname, email: d.email, bdate: [Number(d.bDay), Number(d.bMounth), Number(d.bYear)],
    userResidenceId: Number(d.residence), userPurposeId: Number(d.purpose), userGenderId: Number(d.gender)});
  return {success: true};
});

on('getUserInfo', (s, d, me) => {
  const u = users.get(Number(d.profileId));
  if (!u) return null;
  const j = {user: userJson(u, me), imagesGeneral: u.photos.filter(p => !p.private).map(p => photoJson(p, me)),
    imagesPrivate: u.photos.filter(p => p.private).map(p => photoJson(p, me)),
    video: u.videos.map(v => {
      const vj = {id: v.id, path: v.path, video: abs(v.video), like: 0};
      if (me && (me.userId === u.userId || bought.has(`${me.userId}:video:${v.id}`))) vj.date = 'bought';
      return vj;
    }),
    gift: u.gifts, imagePrice: u.imagePrice || 0, videoPrice: u.videoPrice || 0,
    requestMeetingPrice: u.requestMeetingPrice || 0,
    requestMeeting: me ? meetings.get(`${me.userId}:${u.userId}`) || '' : ''};
  j.user.userBdate = u.bdate;
  return j;
});

on('getProfileEdit', (s, d, me) => {
  if (!me) return null;
  const user = userJson(me, me);
  user.userBdate = me.bdate;
  for (const key of ['Hobbies', 'FavoriteColor', 'Sport', 'BeenAbroad', 'DatingGoal', 'Character', 'Interest']) {
    user[`user${key}Id`] = (me[`user${key}Id`] || []).map(String);
  }
  const j = {user};
  for (const list of ['body', 'sport', 'education', 'country', 'character', 'religion', 'color', 'interest', 'gender',
    'dating_goal', 'marital_status', 'hobbie', 'hair', 'ethnicity']) {
    j[list] = data.params[list].map(([paramId, paramEn]) => ({paramId, paramEn}));
  }
  return j;
});

on('updateUserParam', (s, d, me) => {
  if (!me) return null;
  const key = d.key;
  if (key.startsWith('subscribe')) me.subscribe[key] = Number(d.value) === 1 ? 1 : 0;
  else if (key === 'userBdate') me.bdate = String(d.value).split('-').map(Number).reverse();
  else if (Array.isArray(d.value)) me[key] = d.value.map(String);
  else me[key] = d.value;
  return {success: true};
});

on('cropUserImage', (s, d, me) => {
  if (!me) return null;
  const photoPath = String(d.path);
  me.userPhoto = photoPath;
  if (!me.photos.some(p => p.path === photoPath)) me.photos.push(Object.assign({id: newId(), path: photoPath}, sizeOf(photoPath)));
  return {image: photoPath};
});

on('deleteUserImage', (s, d, me) => {
  if (me) me.photos = me.photos.filter(p => p.path !== d.image);
  return null;
});

on('updateUserImageLike', (s, d, me) => {
  if (!me) return null;
  const key = `${d.imageId}:${me.userId}`;
  if (likes.delete(key)) return {action: 'remove'};
  likes.add(key);
  const owner = users.get(Number(d.profileId));
  if (owner && owner.userId !== me.userId) {
    addNotification(owner.userId, me.userId, 'PostLike', Number(d.imageId),
      `<a href="/profile/${me.userId}">${me.userName}</a> liked <a href="/profile/${owner.userId}#${d.imageId}">your photo</a>`);
  }
  return {action: 'add'};
});

on('getUserSettings', (s, d, me) => {
  if (!me) return null;
  const subscribe = {userChatStatus: me.userChatStatus};
  for (const key of ['subscribeMessages', 'subscribeUserFavorite', 'subscribeGift', 'subscribePhotoLike',
    'subscribePushMessages', 'subscribePushUserFavorite', 'subscribePushGift', 'subscribePushPhotoLike']) {
    subscribe[key] = me.subscribe[key] === undefined ? 1 : me.subscribe[key];
  }
  return {monetizationOff: data.monetizationOff, subscribe};
});

on('changeUserChatStatus', (s, d, me) => { if (me) me.userChatStatus = Number(d.status); return null; });

on('getUserMediaFiles', (s, d, me) => (me ? media.get(me.userId) || [] : null));

on('searchUserDating', (s, d, me) => {
  const from = Number(d.ageFrom || 18), to = Number(d.ageTo || 75);
  const found = [...users.values()].filter(u => u.userId !== 1 && (!me || u.userId !== me.userId) && complete(u)
    && Number(age(u)) >= from && Number(age(u)) <= to);
  const page = found.slice(Number(d.offset || 0), Number(d.offset || 0) + Number(d.count || 15));
  if (!page.length) return {success: true};
  return {success: true, users: page.map(u => Object.assign(cardJson(u, me),
    {photos: u.photos.filter(p => !p.private).map(p => p.path)}))};
});

on('addUserFavorite', (s, d, me) => {
  if (!me) return null;
  const target = Number(d.profileId);
  const key = `${me.userId}:${target}`;
  if (favorites.delete(key)) return {action: 'remove'};
  favorites.add(key);
  addNotification(target, me.userId, 'UserFavorite', me.userId,
    `<a href="/profile/${me.userId}">${me.userName}</a> added you to favorites. See <a href="/fans">your fans</a>`);
  return {action: 'add'};
});

on('getUserFavorite', (s, d, me) => (me ? {users: [...favorites].map(f => f.split(':').map(Number))
  .filter(([o]) => o === me.userId).map(([, t]) => cardJson(users.get(t), me))} : null));

on('getUserFans', (s, d, me) => (me ? {users: [...favorites].map(f => f.split(':').map(Number))
  .filter(([, t]) => t === me.userId).map(([o]) => cardJson(users.get(o), me))} : null));

on('getModelStream', (s, d, me) => [...users.values()].filter(u => u.userRole === 19 && u.modelStream === 1)
  .map(u => cardJson(u, me)));

on('getModelsByBirthday', (s, d, me) => {
  if (!me) return null;
  const today = new Date();
  return [...users.values()].filter(u => u.userRole === 19 && u.bdate[0] === today.getDate()
    && u.bdate[1] === today.getMonth() + 1).map(u => ({userId: u.userId, userNickname: u.userName,
    userPhoto: u.userPhoto, userBdate: `${pad(u.bdate[0])}.${pad(u.bdate[1])}.${u.bdate[2]}`, isShow: false}));
});

on('getNotificationsCount', (s, d, me) => {
  if (!me) return null;
  const unreadChatCount = messages.filter(m => !m.read && m.senderId !== me.userId
    && conversationOf(m.conversationId).participants.includes(me.userId)).length;
  return {count: notifications.filter(n => n.receiverId === me.userId && !n.notificationRead).length, unreadChatCount};
});

on('getSocketNotifications', (s, d, me) => {
  if (!me) return null;
  const mine = notifications.filter(n => n.receiverId === me.userId).reverse();
  const page = mine.slice(Number(d.offset || 0), Number(d.offset || 0) + Number(d.count || 30));
  const json = page.map(n => {
    const sender = users.get(n.senderId);
    return Object.assign({}, n, {userName: sender.userName, userPhoto: sender.userPhoto,
      userVerification: sender.userVerification || 0});
  });
  page.forEach(n => { n.notificationRead = 1; });
  return ['socketNotifications', {notifications: json}];
});

on('getChatListByCategories', (s, d, me) => {
  if (!me) return null;
  // Newest message first, by message id; a chat with no message last.
  const last = c => Math.max(0, ...messages.filter(m => m.conversationId === c.conversationId).map(m => m.messageId));
  const all = conversations.filter(c => c.participants.includes(me.userId)).sort((a, b) => last(b) - last(a))
    .map(c => dialogJson(c, me));
  const fav = all.filter(j => isFavorite(me.userId, j.profileId));
  const unread = list => list.reduce((n, j) => n + j.unreadCount, 0);
  return {success: true, chatListAll: all, chatListFavorites: fav, unreadCountAll: unread(all),
    unreadCountFavorites: unread(fav)};
});

on('searchUsers', (s, d, me) => {
  const q = String(d.search || '').toLowerCase();
  const found = [...users.values()].filter(u => (!me || u.userId !== me.userId) && q
    && (u.userName.toLowerCase().includes(q) || String(u.userId) === q));
  return {success: true, users: found.map(u => cardJson(u, me))};
});

on('readAllChatMessages', (s, d, me) => {
  if (me) messages.filter(m => m.senderId !== me.userId && conversationOf(m.conversationId).participants.includes(me.userId))
    .forEach(m => { m.read = true; });
  return null;
});

on('getChatElementsCost', () => Object.entries(data.costs).map(([name, price]) => ({name, price})));

on('getUserStickers', (s, d, me) => {
  const images = {};
  for (const pack of data.stickerPacks) for (const st of pack.stickers) images[st.stickerId] = Object.assign({packId: pack.packId}, st);
  return ['userStickers', {favoritePacks: data.favoritePacks, stickers: {images}}];
});

on('checkPrivateConversationExists', (s, d, me) => {
  if (!me) return null;
  const c = privateConversation(me.userId, Number(d.userId));
  return c ? {success: true, isConversationExists: true, conversationId: c.conversationId}
    : {success: true, isConversationExists: false};
});

on('createConversation', (s, d, me) => {
  if (!me || !users.has(Number(d.userId))) return {success: false};
  let c = privateConversation(me.userId, Number(d.userId));
  if (!c) {
    c = {conversationId: newId(), participants: [me.userId, Number(d.userId)]};
    conversations.push(c);
  }
  return {success: true, conversationId: c.conversationId, participants: c.participants};
});

on('getChatMessages', (s, d, me) => {
  const c = conversationOf(d.conversationId);
  if (!me || !c || !c.participants.includes(me.userId)) return {success: false};
  const list = messages.filter(m => m.conversationId === c.conversationId).reverse();
  const offset = Number(d.offset || 0);
  const page = list.slice(offset, offset + Number(d.count || 20)).reverse();
  return {success: true, conversationId: c.conversationId, messages: page.map(m => messageJson(m, me)),
    unreadReceiversCount: list.filter(m => m.senderId === me.userId && !m.read).length};
});

on('sendChatMessage', (s, d, me) => {
  if (!me) return null;
  const c = conversationOf(d.conversationId) || privateConversation(me.userId, Number(d.userId));
  if (!c || !c.participants.includes(me.userId)) return {status: 'NO_CONVERSATION'};
  const peer = users.get(peerOf(c, me.userId));
  if (peer.userChatStatus === 3 || (peer.userChatStatus === 2 && !isFavorite(peer.userId, me.userId))) {
    return ['chatMessageError', {type: `${peer.userName} does not accept messages now`}];
  }
  const text = String(d.message || '');
  // The app sends {path, width, height} for a photo (the path is its thumbnail) and {path, thumbPath} otherwise.
  const attachments = (d.attachment || []).map(a => ({attachmentId: newId(), type: a.type || typeOf(a.path),
    path: a.path, thumbPath: a.thumbPath || a.path, thumbWidth: a.width, thumbHeight: a.height}));
  let price = 0;  // models are not charged for writing
  if (!data.monetizationOff && me.userRole !== 19) {
    if (d.type === 'sticker') price += data.costs.chat_sticker;
    else if (text && /^[^\p{L}\p{N}]+$/u.test(text)) price += data.costs.chat_emoji;
    else if (text) price += data.costs.chat;
    for (const a of attachments) price += data.costs[`chat_${a.type}_send`] || 0;
  }
  if (!pay(me, price, 'Chat', peer.userId)) return {status: 'REFILL'};
  const m = {messageId: newId(), conversationId: c.conversationId, senderId: me.userId, text,
    type: d.type === 'sticker' ? 'sticker' : 'text', link: d.type === 'sticker' ? d.link : null,
    attachments, time: now(), read: false};
  messages.push(m);
  push(peer.userId, 'sendChatMessage', Object.assign({status: 'OK'}, messageJson(m, peer)));
  return Object.assign({status: 'OK'}, messageJson(m, me));
});

on('userReadMessages', (s, d, me) => {
  const c = conversationOf(d.conversationId);
  if (!me || !c || !c.participants.includes(me.userId)) return {success: false};
  messages.filter(m => m.conversationId === c.conversationId && m.senderId !== me.userId).forEach(m => { m.read = true; });
  push(peerOf(c, me.userId), 'userReadMessages', {conversationId: c.conversationId, userId: me.userId});
  return {success: true};
});

on('purchaseAttachment', (s, d, me) => {
  if (!me) return null;
  const m = messages.find(x => x.messageId === Number(d.messageId));
  const a = m && m.attachments.find(x => x.attachmentId === Number(d.attachmentId));
  if (!a) return {status: 'OK', success: false};
  const key = `${me.userId}:attachment:${a.attachmentId}`;
  if (!bought.has(key)) {
    if (!pay(me, data.costs[`chat_${a.type}_buy`] || 0, 'Attachment', m.senderId)) return {status: 'REFILL'};
    bought.add(key);
    if (!media.has(me.userId)) media.set(me.userId, []);
    media.get(me.userId).push(attachmentJson(a, m.senderId, me));
  }
  return Object.assign({status: 'OK', success: true}, attachmentJson(a, m.senderId, me));
});

on('translateChat', (s, d) => {
  const words = (data.translations[`${d.langFrom || 'en'}-${d.langTo || 'es'}`]) || {};
  const text = String(d.text || '').replace(/\p{L}+/gu, w => {
    const t = words[w.toLowerCase()];
    return t === undefined ? w : (w[0] === w[0].toUpperCase() ? t[0].toUpperCase() + t.slice(1) : t);
  });
  return ['translatedChat', JSON.stringify(text)];
});

on('requestLiveChat', (s, d, me) => {
  if (me) push(Number(d.userId), 'requestLiveChat', {userId: me.userId, userName: me.userName});
  return null;
});
on('confirmLiveChat', (s, d, me) => {
  if (me) {
    liveChats.set(`${me.userId}:${d.userId}`, d.peer_id);
    push(Number(d.userId), 'confirmLiveChat', {modelId: me.userId, peer_id: d.peer_id});
  }
  return null;
});
on('declineLiveChat', (s, d, me) => {
  if (me) push(Number(d.userId), 'declineLiveChat', {modelId: me.userId});
  return null;
});
on('closeLiveChat', (s, d, me) => {
  if (me) {
    liveChats.delete(`${me.userId}:${d.userId}`);
    liveChats.delete(`${d.userId}:${me.userId}`);
    push(Number(d.userId), 'closeLiveChat', {userId: me.userId});
  }
  return null;
});

on('getUserCash', (s, d, me) => (me ? {userCash: me.userCash} : null));
on('getTransaction', (s, d, me) => (me ? {transaction: transactions.filter(t => t.userId === me.userId).reverse()
  .map(t => Object.assign({userName: users.get(t.profileId).userName, userPhoto: users.get(t.profileId).userPhoto}, t))} : null));

on('getAllGift', () => {
  const pack = {};
  for (const p of data.giftPacks) {
    pack[p.packId] = {packName: p.packName, stickers: p.stickers.map(st => Object.assign({packId: p.packId}, st))};
  }
  return {giftCollect: {pack}, giftPrice: data.giftPrice};
});

on('buyGift', (s, d, me) => {
  const to = users.get(Number(d.profileId));
  const gift = data.giftPacks.flatMap(p => p.stickers).find(st => st.stickerId === String(d.giftId));
  if (!me || !to || !gift) return {result: false};
  if (!pay(me, data.giftPrice, 'Gift', to.userId)) return {result: false};
  to.gifts.push({giftId: newId(), giftPath: abs(gift.stickerImg)});
  addNotification(to.userId, me.userId, 'Gift', me.userId, `<a href="/profile/${me.userId}">${me.userName}</a> sent you a gift`);
  return {result: true};
});

on('getAllPresents', () => {
  const packs = [];
  for (const p of data.presents) {
    let pack = packs.find(x => x.presents[0].presentCategory === p.presentCategory);
    if (!pack) packs.push(pack = {category: p.categoryEn, presents: []});
    pack.presents.push(p);
  }
  return packs;
});

on('buyPresent', (s, d, me) => {
  const to = users.get(Number(d.profileId));
  const present = data.presents.find(p => p.presentId === Number(d.presentId));
  if (!me || !to || !present) return {result: false, asObject: true};
  if (!pay(me, present.presentCoins * Number(d.presentAmount || 1), 'Present', to.userId)) return {result: false, asObject: true};
  addNotification(to.userId, me.userId, 'Present', me.userId,
    `<a href="/profile/${me.userId}">${me.userName}</a> sent you ${present.presentName}`);
  return {result: true, asObject: true};
});

on('buyPhoto', (s, d, me) => {
  const owner = users.get(Number(d.profileId));
  const photo = owner && owner.photos.find(p => p.id === Number(d.imageId));
  if (!me || !photo) return {result: false};
  const key = `${me.userId}:photo:${photo.id}`;
  if (!bought.has(key)) {
    if (!pay(me, owner.imagePrice || 0, 'Photo', owner.userId)) return {result: false};
    bought.add(key);
  }
  return {result: true, image: {id: photo.id}};
});

on('buyVideo', (s, d, me) => {
  const owner = users.get(Number(d.profileId));
  const video = owner && owner.videos.find(v => v.id === Number(d.videoId));
  if (!me || !video) return {result: false};
  const key = `${me.userId}:video:${video.id}`;
  if (!bought.has(key)) {
    if (!pay(me, owner.videoPrice || 0, 'Video', owner.userId)) return {result: false};
    bought.add(key);
  }
  return {result: true, video: {id: video.id}};
});

on('requestMeeting', (s, d, me) => {
  const owner = users.get(Number(d.profileId));
  if (!me || !owner) return {result: false};
  if (!pay(me, owner.requestMeetingPrice || 0, 'Meeting', owner.userId)) return {result: false};
  meetings.set(`${me.userId}:${owner.userId}`, 'Wait for confirmation.');
  addNotification(owner.userId, me.userId, 'Meeting', me.userId, `<a href="/profile/${me.userId}">${me.userName}</a> asks for a meeting`);
  return {result: true};
});

/* ---------- HTTP: uploads, files (the uploads, else data.json's placeholder pictures here), pages ---------- */

/** The width and height of a JPEG or PNG file, 600×600 when they can't be read. */
function sizeOf(filePath) {
  try {
    const b = fs.readFileSync(path.join(files, path.basename(filePath)));
    if (b.readUInt32BE(0) === 0x89504e47) return {width: b.readUInt32BE(16), height: b.readUInt32BE(20)};
    for (let i = 2; i < b.length - 9;) {
      const marker = b.readUInt16BE(i);
      if (marker >= 0xffc0 && marker <= 0xffcf && ![0xffc4, 0xffc8, 0xffcc].includes(marker)) {
        return {width: b.readUInt16BE(i + 7), height: b.readUInt16BE(i + 5)};
      }
      i += 2 + b.readUInt16BE(i + 2);
    }
  } catch (e) { /* not stored here or not an image */ }
  return {width: 600, height: 600};
}

/** The parts of a multipart/form-data body: name → {filename, data}. */
function multipart(req, body) {
  const boundary = /boundary=(?:"([^"]+)"|([^;]+))/.exec(req.headers['content-type'] || '');
  const parts = {};
  if (!boundary) return parts;
  const sep = Buffer.from(`--${boundary[1] || boundary[2]}`);
  let start = body.indexOf(sep);
  while (start >= 0) {
    const next = body.indexOf(sep, start + sep.length);
    if (next < 0) break;
    const part = body.slice(start + sep.length + 2, next - 2);
    const headerEnd = part.indexOf('\r\n\r\n');
    const headers = part.slice(0, headerEnd).toString();
    const name = /name="([^"]*)"/.exec(headers);
    const filename = /filename="([^"]*)"/.exec(headers);
    if (name) parts[name[1]] = {filename: filename && filename[1], data: part.slice(headerEnd + 4)};
    start = next;
  }
  return parts;
}

function store(part) {
  const name = `${crypto.randomBytes(8).toString('hex')}${path.extname(part.filename || '') || '.bin'}`;
  fs.writeFileSync(path.join(files, name), part.data);
  return `/files/${name}`;
}

function userOfRequest(req, parts) {
  const cookie = /hash=([0-9a-f]+)/.exec(req.headers.cookie || '');
  const hash = (parts.hash && parts.hash.data.toString()) || (cookie && cookie[1]);
  return users.get(sessions.get(hash));
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    const url = req.url.split('?')[0];
    if (req.method === 'POST') {
      const parts = multipart(req, Buffer.concat(chunks));
      const me = userOfRequest(req, parts);
      const send = (status, body) => { res.writeHead(status); res.end(typeof body === 'string' ? body : JSON.stringify(body)); };
      if (!me) return send(403, {error: 'Not signed in'});
      if (url === '/profile/upload-image' && parts.image) {
        const p = store(parts.image);
        me.photos.push(Object.assign({id: newId(), path: p}, sizeOf(p)));
        return send(200, p);
      }
      if (url === '/chat/attachment' && parts.file) {
        if (!parts.file.data.length) return send(200, {error: 'The file is empty'});
        const p = store(parts.file);
        const type = typeOf(parts.file.filename);
        if (!media.has(me.userId)) media.set(me.userId, []);
        media.get(me.userId).push({attachmentId: newId(), type, path: abs(p), thumbPath: abs(p)});
        return send(200, {attachmentPath: abs(p), thumbPath: abs(p)});
      }
      if (url === '/feed/upload-image' && parts.image) {
        const p = store(parts.image);
        return send(200, /\.mp4$/.test(parts.image.filename) ? {img: {path: abs(p), thumbPath: abs(p)}}
          : {img: Object.assign({path: abs(p)}, sizeOf(p))});
      }
      return send(404, {error: 'Unknown upload'});
    }
    const file = /^\/(files|stickers|gifts)\/([\w.-]+)$/.exec(url);
    const found = file && [file[1] === 'files' && path.join(files, file[2]), path.join(__dirname, file[1], file[2])]
      .find(f => f && fs.existsSync(f));
    if (found) {
      res.writeHead(200);
      return res.end(fs.readFileSync(found));
    }
    const page = /^\/pages\/(\w+)$/.exec(url);
    if (page && data.pages[page[1]]) {
      const p = data.pages[page[1]];
      res.writeHead(200, {'Content-Type': 'text/html; charset=utf-8'});
      return res.end(`<html><head><title>${p.title}</title><meta property="og:title" content="${p.title}">`
        + `<meta property="og:description" content="${p.description}"><meta property="og:image" content="${p.image}">`
        + `</head><body><h1>${p.title}</h1><p>${p.description}</p></body></html>`);
    }
    res.writeHead(404);
    res.end();
  });
});

const io = require('socket.io')(server);
io.on('connection', socket => {
  for (const name of Object.keys(handlers)) {
    socket.on(name, raw => {
      let d = raw;
      try { if (typeof raw === 'string') d = JSON.parse(raw); } catch (e) { d = {}; }
      d = d || {};
      const me = users.get(sessions.get(d.hash));
      if (d.hash && !me) return socket.emit('userLogout', '{}');
      if (me) bind(socket, me.userId);
      let reply = handlers[name](socket, d, me);
      if (reply === null || reply === undefined) return;
      let event = name;
      if (Array.isArray(reply) && typeof reply[0] === 'string' && reply.length === 2) [event, reply] = reply;
      if (reply && reply.asObject) { delete reply.asObject; return socket.emit(event, reply); }
      socket.emit(event, typeof reply === 'string' ? reply : JSON.stringify(reply));
    });
  }
  socket.on('disconnect', () => { if (socket.userId && sockets.has(socket.userId)) sockets.get(socket.userId).delete(socket); });
});

server.listen(port, '127.0.0.1', () => console.log(`server stand-in listening on ${base}`));
